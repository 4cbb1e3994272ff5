/*
 * Holds two composable lambda instances built once when the class loads: a row-scoped header and a
 * two-argument profile card. Each wraps its singleton lambda under a fixed key and is never marked
 * as tracked.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;

public final class AboutViewSingletons {
    public static final AboutViewSingletons INSTANCE = new AboutViewSingletons();
    /**
     * This key must stay equal to the trace key used inside AboutHeaderComposable.renderHeader.
     */
    public static Function3<RowScope, Composer, Integer, Unit> aboutHeader = (Function3) ComposableLambdaKt.composableLambdaInstance(-304340125, false, AboutHeaderComposable.INSTANCE);
    public static Function2<Composer, Integer, Unit> profileCard = (Function2) ComposableLambdaKt.composableLambdaInstance(305427276, false, ProfileCardComposable.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getAboutHeader() {
        return aboutHeader;
    }
}

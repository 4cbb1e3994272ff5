/*
 * Semantics block that marks its node as a traversal group, so accessibility services visit the
 * node's children together. LicenseWebViewCompose applies it to the whole screen column.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

final class ScreenStateLambda extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * A single shared instance, so the same lambda object is passed on every composition.
     */
    public static final ScreenStateLambda INSTANCE = new ScreenStateLambda();

    ScreenStateLambda() {
        super(1);
    }

    @Override
    public final Unit invoke(SemanticsPropertyReceiver argsHolder) {
        configure(argsHolder);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null receiver before setting the traversal-group flag.
     */
    public final void configure(SemanticsPropertyReceiver argsHolder) {
        Intrinsics.checkNotNullParameter(argsHolder, "");
        SemanticsPropertiesKt.setTraversalGroup(argsHolder, true);
    }
}

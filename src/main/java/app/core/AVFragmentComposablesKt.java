/*
 * Holds two composable lambdas that capture nothing. They are created once when the class loads
 * and shared by every composition that asks for them. lambda1 draws the settings icon that
 * ActionViewContent puts inside its IconButton; lambda2 draws the privacy title text inside a row.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AVFragmentComposablesKt {
    public static final AVFragmentComposablesKt INSTANCE = new AVFragmentComposablesKt();
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(301332097, false, AVFragmentLambda1.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1718699530, false, AVFragmentLambda2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return AVFragmentComposablesKt.lambda1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda2() {
        return AVFragmentComposablesKt.lambda2;
    }
}

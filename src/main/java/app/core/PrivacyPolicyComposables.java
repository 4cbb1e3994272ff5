/*
 * Holds three composable lambdas, created once when the class loads and shared by every caller.
 * lambda2 wraps lambda1 in UcfTheme, and lambda1 draws PrivacyPolicyView. lambda3 draws the same
 * view without the theme and has no getter here.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrivacyPolicyComposables {
    public static final PrivacyPolicyComposables INSTANCE = new PrivacyPolicyComposables();

    /**
     * Each key passed to composableLambdaInstance is the same key its lambda body reports to
     * traceEventStart. The false argument is the tracked flag.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(1528224304, false, PrivacyPolicyLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-213642478, false, PrivacyPolicyLambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2) ComposableLambdaKt.composableLambdaInstance(-200893294, false, PrivacyPolicyLambda3.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}

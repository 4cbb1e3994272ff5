/*
 * Builds each icon lambda once, when the class loads, and exposes it through a getter. lambda1
 * takes a BoxScope receiver and lambda2 takes none.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MainFragmentComposables {
    public static final MainFragmentComposables INSTANCE = new MainFragmentComposables();
    /**
     * Uses the same key that MainFragmentIconLambda passes to its trace call.
     */
    public static Function3<BoxScope, Composer, Integer, Unit> lambda1 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1476068243, false,
            MainFragmentIconLambda.INSTANCE);
    /**
     * Uses the same key that MainFragmentBottomLambda passes to its trace call.
     */
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-851370914, false,
            MainFragmentBottomLambda.INSTANCE);

    public final Function3<BoxScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}

/*
 * Holds three composable lambda wrappers created once when the class loads. Each wraps one of the
 * shared content objects under a fixed key, the same number that content passes when it starts
 * tracing.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScope;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The false argument marks these lambdas as untracked; none of the wrapped objects has any
     * fields.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2133985333, false, TopBarContent.INSTANCE);
    public static Function3<BoxScope, Composer, Integer, Unit> lambda2 = (Function3) ComposableLambdaKt.composableLambdaInstance(820108824, false, BoxContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2) ComposableLambdaKt.composableLambdaInstance(830360991, false, EmptyContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<BoxScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}

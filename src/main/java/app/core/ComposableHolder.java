/*
 * Exposes one shared composable lambda, taking a content scope and a Dp, that is built once in the
 * static initializer by wrapping HolderContentLambda.INSTANCE with Compose's
 * composableLambdaInstance.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableHolder {

    public static Function4<ContentScope, Dp, Composer, Integer, Unit> composableLambda;
    public static final ComposableHolder INSTANCE = new ComposableHolder();

    public final Function4<ContentScope, Dp, Composer, Integer, Unit> getComposableLambda() {
        return composableLambda;
    }

    static {
        // The first argument is the group key, and false creates the lambda untracked, which fits
        // a block that never changes.
        composableLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(
                -1555165631,
                false,
                HolderContentLambda.INSTANCE
        );
    }
}

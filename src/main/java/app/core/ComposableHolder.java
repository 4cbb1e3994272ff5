package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableHolder {

    public static Function4<ContentScope, Dimension, Composer, Integer, Unit> composableLambda;
    public static final ComposableHolder INSTANCE = new ComposableHolder();

    public final Function4<ContentScope, Dimension, Composer, Integer, Unit> getComposableLambda() {
        return composableLambda;
    }

    static {
        composableLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(
                -1555165631,
                false,
                HolderContentLambda.INSTANCE
        );
    }
}

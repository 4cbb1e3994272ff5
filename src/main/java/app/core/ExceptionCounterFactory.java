/*
 * Creates the ThrowableMapper singleton as an ExceptionCounter backed by a new ExceptionStatsStore
 * built on the Context.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A lambda of arity two that holds no state.
 */
final class ExceptionCounterFactory extends Lambda implements Function2 {
    public static final ExceptionCounterFactory INSTANCE = new ExceptionCounterFactory();

    ExceptionCounterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ThrowableMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // The ExceptionStatsStore is created inline instead of being resolved from the scope, so
        // only this counter receives it.
        return new ExceptionCounter(new ExceptionStatsStore((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
    }
}

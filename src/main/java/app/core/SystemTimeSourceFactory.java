/*
 * Supplies the TimeProvider singleton as a SystemTimeSource built on the Context.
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
 * An arity-two Koin lambda with no fields.
 */
final class SystemTimeSourceFactory extends Lambda implements Function2 {
    public static final SystemTimeSourceFactory INSTANCE = new SystemTimeSourceFactory();

    SystemTimeSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final TimeProvider invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // AppTrackerFactory and CosmosManagerFactory both resolve TimeProvider, so they share the
        // instance created here.
        return new SystemTimeSource((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}

/*
 * Creates the TimeoutScheduler singleton as a RemoteActionHandler2 over a RemoteActionsStore made
 * from the Context.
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
 * A stateless definition lambda of arity two.
 */
final class TimeoutSchedulerFactory extends Lambda implements Function2 {
    public static final TimeoutSchedulerFactory INSTANCE = new TimeoutSchedulerFactory();

    TimeoutSchedulerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final TimeoutScheduler invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // The RemoteActionsStore is constructed inline rather than resolved, so no other binding
        // in this module shares it.
        return new RemoteActionHandler2(new RemoteActionsStore((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
    }
}

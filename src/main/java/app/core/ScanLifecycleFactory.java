/*
 * Exposes the VpnStateObserver singleton under a second type, ScanLifecycle, by resolving it and
 * casting the result.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A stateless arity-two lambda.
 */
final class ScanLifecycleFactory extends Lambda implements Function2 {
    public static final ScanLifecycleFactory INSTANCE = new ScanLifecycleFactory();

    ScanLifecycleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScanLifecycle invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Resolves through PolicyReceiverFactory, so both types share one PolicyReceiver instance.
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(VpnStateObserver.class), null, null);
        // Throws if the resolved value is null.
        Intrinsics.checkNotNull(obj);
        // The cast throws ClassCastException unless the PolicyReceiver also implements
        // ScanLifecycle.
        return (ScanLifecycle) obj;
    }
}

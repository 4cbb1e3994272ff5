package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory for ExpirationInfoObserver, registered in ProvisioningCheckBatch. Its only dependency is
 * ServiceStateStore.
 */
final class ExpirationInfoObserverFactory extends Lambda implements Function2 {
    public static final ExpirationInfoObserverFactory INSTANCE = new ExpirationInfoObserverFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final ExpirationInfoObserver create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        // ParametersHolder must be non-null although they are never read.
        Intrinsics.checkNotNullParameter(params, "");
        return new ExpirationInfoObserver((ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null));
    }

    ExpirationInfoObserverFactory() {
        super(2);
    }
}

package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Factory for ExpirationInfoObserver, registered in ProvisioningCheckBatch. Its only dependency is
 * ServiceStateStore.
 */
final class ExpirationInfoObserverFactory extends Lambda implements Function2 {
    public static final ExpirationInfoObserverFactory INSTANCE = new ExpirationInfoObserverFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (Params) p1);
    }

    public final ExpirationInfoObserver create(Scope scope, Params params) {
        Preconditions.checkNotNullParameter(scope, "");
        // Params must be non-null although they are never read.
        Preconditions.checkNotNullParameter(params, "");
        return new ExpirationInfoObserver((ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null));
    }

    ExpirationInfoObserverFactory() {
        super(2);
    }
}

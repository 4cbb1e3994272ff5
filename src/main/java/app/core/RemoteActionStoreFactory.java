package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that ScanActionRegistrar registers for RemoteActionStore: builds it on the
 * MessageDao in scope.
 */
final class RemoteActionStoreFactory extends Lambda implements Function2 {
    public static final RemoteActionStoreFactory INSTANCE = new RemoteActionStoreFactory();

    RemoteActionStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final RemoteActionStore create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new RemoteActionStore((MessageDao) scope.get(Reflection.getOrCreateKotlinClass(MessageDao.class), null, null));
    }
}

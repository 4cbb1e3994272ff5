package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory for StringDecoder7, registered in ProvisioningCheckBatch. It needs only
 * ServiceStateStore.
 */
final class StringDecoder7Factory extends Lambda implements Function2 {
    public static final StringDecoder7Factory INSTANCE = new StringDecoder7Factory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final StringDecoder7 create(Scope scope, ParametersHolder params) {
        Preconditions.checkNotNullParameter(scope, "");
        Preconditions.checkNotNullParameter(params, "");
        // The lookup passes no qualifier and no parameters.
        return new StringDecoder7((ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null));
    }

    StringDecoder7Factory() {
        super(2);
    }
}

/*
 * Creates a ConnectionTask for Koin and gives it the ProtectionStatus that the scope resolves.
 * invoke receives Koin's Object arguments, casts them and forwards them to create.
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

final class ConnectionTaskFactory extends Lambda implements Function2 {
    /**
     * This is a single stateless instance, reused for every call.
     */
    public static final ConnectionTaskFactory INSTANCE = new ConnectionTaskFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final ConnectionTask create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The lookup is by class alone, with a null qualifier and null parameters. A missing
        // definition makes Koin throw here, before the constructor runs.
        ProtectionStatus protectionStatus = (ProtectionStatus)scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        return new ConnectionTask(protectionStatus);
    }

    ConnectionTaskFactory() {
        super(2);
    }
}

/*
 * Supplies CallExecutor instances to Koin, taking their single PrivacySettings2 dependency from
 * the scope passed to invoke.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class CallExecutorFactory extends Lambda implements Function2 {
    public static final CallExecutorFactory INSTANCE;

    CallExecutorFactory() {
        // Arity two matches invoke(scope, params), the shape Koin expects of a definition
        // function.
        super(2);
    }

    public final CallExecutor create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // A null qualifier and null parameters make this a plain by-type lookup of
        // PrivacySettings2.
        return new CallExecutor((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null));
    }

    static {
        CallExecutorFactory callExecutorFactory = new CallExecutorFactory();
        INSTANCE = callExecutorFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}

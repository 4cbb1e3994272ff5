/*
 * Creates an ObservableExecutor for Koin. create pulls PrivacySettings2 from the given scope, and
 * the untyped invoke that Koin calls forwards to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ObservableExecutorFactory extends Lambda implements Function2 {
    public static final ObservableExecutorFactory INSTANCE;

    ObservableExecutorFactory() {
        // Arity two matches invoke(scope, params).
        super(2);
    }

    public final ObservableExecutor create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Each call resolves PrivacySettings2 anew from the scope. Whether that returns a shared
        // or a fresh object depends on how PrivacySettings2 is registered.
        return new ObservableExecutor((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null));
    }

    static {
        ObservableExecutorFactory observableExecutorFactory = new ObservableExecutorFactory();
        INSTANCE = observableExecutorFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}

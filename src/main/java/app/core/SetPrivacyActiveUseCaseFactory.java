/*
 * Builds SetPrivacyActiveUseCase for Koin from PrivacySettings2 and PrivacySink, both resolved
 * from the scope passed to invoke. invoke casts its untyped arguments and forwards them to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SetPrivacyActiveUseCaseFactory extends Lambda implements Function2 {
    public static final SetPrivacyActiveUseCaseFactory INSTANCE;

    SetPrivacyActiveUseCaseFactory() {
        // Arity two matches invoke(scope, params).
        super(2);
    }

    public final SetPrivacyActiveUseCase create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The same two lookups, in the same order, feed TogglePrivacyActiveUseCase. Keep the order
        // aligned with each constructor's parameters.
        return new SetPrivacyActiveUseCase((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null), (PrivacySink) scope.get(Reflection.getOrCreateKotlinClass(PrivacySink.class), null, null));
    }

    static {
        SetPrivacyActiveUseCaseFactory setPrivacyActiveUseCaseFactory = new SetPrivacyActiveUseCaseFactory();
        INSTANCE = setPrivacyActiveUseCaseFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}

/*
 * Creates TogglePrivacyActiveUseCase instances for Koin by resolving PrivacySettings2 and
 * PrivacySink from the scope. invoke casts Koin's untyped arguments and calls create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class TogglePrivacyActiveUseCaseFactory extends Lambda implements Function2 {
    public static final TogglePrivacyActiveUseCaseFactory INSTANCE;

    TogglePrivacyActiveUseCaseFactory() {
        super(2);
    }

    public final TogglePrivacyActiveUseCase create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The dependencies and their order are the same as in SetPrivacyActiveUseCaseFactory. Each
        // call resolves them again, so whether the two use cases share objects depends on how
        // those types are registered.
        return new TogglePrivacyActiveUseCase((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null), (PrivacySink) scope.get(Reflection.getOrCreateKotlinClass(PrivacySink.class), null, null));
    }

    static {
        TogglePrivacyActiveUseCaseFactory togglePrivacyActiveUseCaseFactory = new TogglePrivacyActiveUseCaseFactory();
        INSTANCE = togglePrivacyActiveUseCaseFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}

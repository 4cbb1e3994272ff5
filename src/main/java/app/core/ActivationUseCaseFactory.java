package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory of the ActivationFlow (ActivationUseCase) that ContextBinder asks for when it builds
 * ActivationViewModel. ProvisioningCheckBatch registers it.
 */
final class ActivationUseCaseFactory extends Lambda implements Function2 {
    public static final ActivationUseCaseFactory INSTANCE = new ActivationUseCaseFactory();

    ActivationUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final ActivationFlow create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new ActivationUseCase((RegistrationStore) scope.get(Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null));
    }
}

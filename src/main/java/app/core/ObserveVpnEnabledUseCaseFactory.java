/*
 * Provides ObserveVpnEnabledUseCase to Koin. It resolves PrivacySettings2 and DataSubscriber from
 * the scope passed to invoke and hands them, in that order, to the constructor.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ObserveVpnEnabledUseCaseFactory extends Lambda implements Function2 {
    public static final ObserveVpnEnabledUseCaseFactory INSTANCE;

    ObserveVpnEnabledUseCaseFactory() {
        // Arity two mirrors the scope and params arguments.
        super(2);
    }

    public final ObserveVpnEnabledUseCase create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The argument order must match the constructor's parameter order. Both are plain by-type
        // lookups without qualifier or parameters.
        return new ObserveVpnEnabledUseCase((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null), (DataSubscriber) scope.get(Reflection.getOrCreateKotlinClass(DataSubscriber.class), null, null));
    }

    static {
        ObserveVpnEnabledUseCaseFactory observeVpnEnabledUseCaseFactory = new ObserveVpnEnabledUseCaseFactory();
        INSTANCE = observeVpnEnabledUseCaseFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}

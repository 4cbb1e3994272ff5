/*
 * Builds a UserTaskCardViewModel from nine resolved dependencies plus one boolean read from a
 * ProtectionStatus at build time. AuxBindings registers INSTANCE as a factory creator, so Koin
 * calls invoke on every request with the resolving scope. Lookups run in sequence and the
 * constructor runs only if all of them succeed.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class AuxStatusDefinition extends Lambda implements Function2 {
    public static final AuxStatusDefinition INSTANCE = new AuxStatusDefinition();

    AuxStatusDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The casts throw ClassCastException unless Koin passes a Scope and a ParametersHolder.
        return create((Scope) object, (ParametersHolder) object2);
    }

    public final UserTaskCardViewModel create(Scope scope, ParametersHolder params) {
        // Null arguments throw NullPointerException here.
        Intrinsics.checkNotNull(scope, "");
        Intrinsics.checkNotNull(params, "");
        // Lookups use the class alone, with no qualifier and no parameters, and throw if the scope
        // lacks that type.
        UserTaskFlow userTaskFlow =
            scope.get(
                Reflection.getOrCreateKotlinClass(UserTaskFlow.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        NavigateManuallyUseCase navigateManually =
            scope.get(
                Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        ConnectivityProbe connectivityProbe =
            scope.get(
                Reflection.getOrCreateKotlinClass(ConnectivityProbe.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        SetPrivacyActiveUseCase setPrivacyActiveUseCase =
            scope.get(
                Reflection.getOrCreateKotlinClass(SetPrivacyActiveUseCase.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // Only the result of isProtected() is kept, not the ProtectionStatus itself; the boolean
        // is a snapshot taken once per creation, so an existing view model keeps it unchanged,
        // while the next factory call reads the value current at that time.
        boolean didInit =
            ((ProtectionStatus)
                    scope.get(
                        Reflection.getOrCreateKotlinClass(ProtectionStatus.class),
                        (Qualifier) null,
                        (Function0<ParametersHolder>) null)).isProtected();
        AvSettingsPresenter avSettingsPresenter =
            scope.get(
                Reflection.getOrCreateKotlinClass(AvSettingsPresenter.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        VpnConnectionObserver vpnInfectionObserver =
            scope.get(
                Reflection.getOrCreateKotlinClass(VpnConnectionObserver.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        AdPolicy adPolicyProvider =
            scope.get(
                Reflection.getOrCreateKotlinClass(AdPolicy.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        AvailabilityController dataStateHolder =
            scope.get(
                Reflection.getOrCreateKotlinClass(AvailabilityController.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        AnalyticsTracker analyticsTracker =
            scope.get(
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class),
                (Qualifier) null,
                (Function0<ParametersHolder>) null);
        // The snapshot is passed fifth, between SetPrivacyActiveUseCase and AvSettingsPresenter,
        // in the constructor's boolean position.
        return
            new UserTaskCardViewModel(
                userTaskFlow,
                navigateManually,
                connectivityProbe,
                setPrivacyActiveUseCase,
                didInit,
                avSettingsPresenter,
                vpnInfectionObserver,
                adPolicyProvider,
                dataStateHolder,
                analyticsTracker);
    }
}

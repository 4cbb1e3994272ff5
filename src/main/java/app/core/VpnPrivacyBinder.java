/*
 * Definition lambda for the VpnPrivacyViewModel factory entry in MainModuleRegistrar. invoke casts
 * Koin's scope and parameter holder and calls create, which null-checks both and resolves eleven
 * collaborators from the scope to build one new view model per request. The last of them is a
 * PrivacyViewModel, so building this view model also builds or fetches another through the same
 * scope.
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

final class VpnPrivacyBinder extends Lambda implements Function2 {
    public static final VpnPrivacyBinder INSTANCE = new VpnPrivacyBinder();

    VpnPrivacyBinder() {
        // The 2 given to Lambda is the arity this function object reports, matching the two
        // arguments invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // The raw Function2 signature accepts any Object; these casts narrow the arguments to what
        // create needs.
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final VpnPrivacyViewModel create(Scope scope, ParametersHolder params) {
        // These checks come first, so a null scope or holder fails before any lookup is made.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Java evaluates arguments left to right, so lookups run in the order of the constructor's
        // parameters. The class given to Reflection.getOrCreateKotlinClass must match the cast beside it. A mismatch still
        // compiles but throws ClassCastException when the entry is created.
        return new VpnPrivacyViewModel(
            (TogglePrivacyActiveUseCase) scope.get(Reflection.getOrCreateKotlinClass(TogglePrivacyActiveUseCase.class), null, null),
            (DataSubscriber) scope.get(Reflection.getOrCreateKotlinClass(DataSubscriber.class), null, null),
            (AudioRequestHandler) scope.get(Reflection.getOrCreateKotlinClass(AudioRequestHandler.class), null, null),
            (ObservableExecutor) scope.get(Reflection.getOrCreateKotlinClass(ObservableExecutor.class), null, null),
            (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), null, null),
            (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null),
            (AvailabilityController) scope.get(Reflection.getOrCreateKotlinClass(AvailabilityController.class), null, null),
            (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
            (SettingExecutor) scope.get(Reflection.getOrCreateKotlinClass(SettingExecutor.class), null, null),
            (RestrictionStatusSource) scope.get(Reflection.getOrCreateKotlinClass(RestrictionStatusSource.class), null, null),
            (PrivacyViewModel) scope.get(Reflection.getOrCreateKotlinClass(PrivacyViewModel.class), null, null)
        );
    }
}

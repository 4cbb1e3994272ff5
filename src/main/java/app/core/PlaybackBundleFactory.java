/*
 * Produces FinderSettingsViewModel for Koin by resolving eleven dependencies from the scope and
 * calling the constructor with them in lookup order. RegistrationBinder registers INSTANCE as a
 * root-scope Factory, so each resolution reruns every lookup and builds a fresh view model.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import androidx.lifecycle.Observer;

final class PlaybackBundleFactory extends Lambda implements Function2 {
    public static final PlaybackBundleFactory INSTANCE = new PlaybackBundleFactory();

    PlaybackBundleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * All eleven lookups happen before construction. The first type with no definition throws and
     * stops the call.
     */
    public final FinderSettingsViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The local finderSettingsStore holds a LoadLocationPermissionUseCase, which goes into the
        // first constructor slot. When editing, match slots by the cast type rather than the
        // variable name.
        LoadLocationPermissionUseCase finderSettingsStore = (LoadLocationPermissionUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoadLocationPermissionUseCase.class), null, null);
        LocateObserver locateObserver = (LocateObserver) scope.get(Reflection.getOrCreateKotlinClass(LocateObserver.class), null, null);
        FinderStateObserver finderStateObserver = (FinderStateObserver) scope.get(Reflection.getOrCreateKotlinClass(FinderStateObserver.class), null, null);
        ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(Reflection.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        StringDecoder4 stringDecoder4 = (StringDecoder4) scope.get(Reflection.getOrCreateKotlinClass(StringDecoder4.class), null, null);
        // The UserProfileUseCase sits in a local called prerequisiteCheck and fills the seventh
        // constructor slot.
        UserProfileUseCase prerequisiteCheck = (UserProfileUseCase) scope.get(Reflection.getOrCreateKotlinClass(UserProfileUseCase.class), null, null);
        EulaAcceptanceCheck eulaAcceptanceCheck = (EulaAcceptanceCheck) scope.get(Reflection.getOrCreateKotlinClass(EulaAcceptanceCheck.class), null, null);
        FinderAvailabilityObserver finderAvailabilityObserver = (FinderAvailabilityObserver) scope.get(Reflection.getOrCreateKotlinClass(FinderAvailabilityObserver.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        RuleEvaluator ruleEvaluator = (RuleEvaluator) scope.get(Reflection.getOrCreateKotlinClass(RuleEvaluator.class), null, null);
        // There are eleven arguments in the same order as the lookups, from
        // LoadLocationPermissionUseCase through RuleEvaluator.
        return new FinderSettingsViewModel(finderSettingsStore, locateObserver, finderStateObserver, actionDispatcher, navigateManuallyUseCase, stringDecoder4, prerequisiteCheck, eulaAcceptanceCheck, finderAvailabilityObserver, analyticsTracker, ruleEvaluator);
    }
}

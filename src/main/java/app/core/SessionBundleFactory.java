/*
 * Koin definition function that builds SettingsViewModel. It passes twelve collaborators resolved
 * from the scope, plus two booleans computed at call time: the ProtectionStatus active flag and
 * the result of AndroidVersion.INSTANCE.isAtLeastQ(). RegistrationBinder binds INSTANCE as a
 * root-scope Factory, so both booleans are recomputed for each new view model.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SessionBundleFactory extends Lambda implements Function2 {
    public static final SessionBundleFactory INSTANCE = new SessionBundleFactory();

    SessionBundleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // This is the untyped entry point. An argument that is not a Scope or ParametersHolder fails here
        // with ClassCastException.
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * Every scope lookup uses no qualifier and no parameters. The first missing definition throws
     * and stops construction.
     */
    public final SettingsViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // ProtectionStatus is resolved here before any other dependency, and again further down to
        // read isActive. Neither reference is passed to the view model.
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        protectionStatus.hasFeature(ProductFeature.KEY);
        SettingsRepository settingsRepository = (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null);
        ParcelWriteHandler parcelWriteHandler = (ParcelWriteHandler) scope.get(Reflection.getOrCreateKotlinClass(ParcelWriteHandler.class), null, null);
        SimpleCheckAction simpleCheckAction = (SimpleCheckAction) scope.get(Reflection.getOrCreateKotlinClass(SimpleCheckAction.class), null, null);
        FlagToggleHandler flagToggleHandler = (FlagToggleHandler) scope.get(Reflection.getOrCreateKotlinClass(FlagToggleHandler.class), null, null);
        UserInfoProvider userInfoProvider = (UserInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(UserInfoProvider.class), null, null);
        TaskWrapper taskWrapper = (TaskWrapper) scope.get(Reflection.getOrCreateKotlinClass(TaskWrapper.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        DecodeTask decodeTask = (DecodeTask) scope.get(Reflection.getOrCreateKotlinClass(DecodeTask.class), null, null);
        AvailabilityChecker availabilityChecker = (AvailabilityChecker) scope.get(Reflection.getOrCreateKotlinClass(AvailabilityChecker.class), null, null);
        FinderAvailabilityObserver finderAvailabilityObserver = (FinderAvailabilityObserver) scope.get(Reflection.getOrCreateKotlinClass(FinderAvailabilityObserver.class), null, null);
        AvailabilityController availabilityController = (AvailabilityController) scope.get(Reflection.getOrCreateKotlinClass(AvailabilityController.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The active flag is read once and passed as a primitive boolean. The view model therefore
        // holds the value seen at construction, and a later change in protection state does not
        // alter that argument.
        boolean protectionActive = ((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).isActive();
        boolean versionSupported = AndroidVersion.INSTANCE.isAtLeastQ();
        // finderAvailabilityObserver is passed before availabilityChecker even though it is
        // fetched after it. versionSupported precedes protectionActive as the last two arguments.
        // Both are boolean, so swapping them would still compile but would invert their meaning.
        return new SettingsViewModel(settingsRepository, parcelWriteHandler, simpleCheckAction, flagToggleHandler, userInfoProvider, taskWrapper, navigateManuallyUseCase, decodeTask, finderAvailabilityObserver, availabilityChecker, availabilityController, analyticsTracker, versionSupported, protectionActive);
    }
}

package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

/**
 * Builds a LocationPermissionFlow from twelve scope lookups. It is registered by
 * SecondaryModuleRegistrar.
 */
final class LocationPermissionBinder extends fpk implements fod {
    public static final LocationPermissionBinder INSTANCE = new LocationPermissionBinder();

    LocationPermissionBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((gkv) scope, (gkm) params);
    }

    public final LocationPermissionFlow create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // The twelve arguments are resolved left to right, and each type must be registered in the
        // scope. A key that differs from its cast compiles but throws ClassCastException at
        // runtime. AnalyticsTracker and PreferenceCompat are also looked up by other binders.
        return new LocationPermissionFlow(
            (FinderStateObserver) scope.writeToParcel(fpr.read(FinderStateObserver.class), null, null),
            (ScanStateObserver) scope.writeToParcel(fpr.read(ScanStateObserver.class), null, null),
            (LocateObserver) scope.writeToParcel(fpr.read(LocateObserver.class), null, null),
            (ActionDispatcher) scope.writeToParcel(fpr.read(ActionDispatcher.class), null, null),
            (ToggleCommand) scope.writeToParcel(fpr.read(ToggleCommand.class), null, null),
            (OpenDeviceAdminPermissionHandler) scope.writeToParcel(fpr.read(OpenDeviceAdminPermissionHandler.class), null, null),
            (ReflectiveToggle) scope.writeToParcel(fpr.read(ReflectiveToggle.class), null, null),
            (UserInfoProvider) scope.writeToParcel(fpr.read(UserInfoProvider.class), null, null),
            (StringDecoder4) scope.writeToParcel(fpr.read(StringDecoder4.class), null, null),
            (SetLiteModeUseCase) scope.writeToParcel(fpr.read(SetLiteModeUseCase.class), null, null),
            (AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null),
            (PreferenceCompat) scope.writeToParcel(fpr.read(PreferenceCompat.class), null, null)
        );
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the state of the fine-location permission, the one the finder needs to locate the device,
 * from the PermissionStateStore. FinderStatusChecker asks it when the finder reports no location
 * permission; LocationPermissionFlow builds its location row from it.
 */
public final class LoadLocationPermissionUseCase extends BaseResultLoader<Unit, PermissionState> {
    private final PermissionStateStore permissionStateStore;

    public LoadLocationPermissionUseCase(PermissionStateStore permissionStateStore) {
        Intrinsics.checkNotNullParameter(permissionStateStore, "");
        this.permissionStateStore = permissionStateStore;
    }

    @Override
    protected PermissionState compute(Unit input) {
        return this.permissionStateStore.getStateFor(PermissionType.ACCESS_FINE_LOCATION);
    }
}

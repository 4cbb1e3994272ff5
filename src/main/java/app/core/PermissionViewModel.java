package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.core.cnb;

public final class PermissionViewModel extends BaseViewModel {
    private boolean requested;
    private final LaunchRouter launchRouter;
    private final cnb<Boolean> permissionResult = new cnb<>();

    public PermissionViewModel(LaunchRouter launchRouter) {
        Intrinsics.checkNotNullParameter(launchRouter, "");
        this.launchRouter = launchRouter;
    }

    public final cnb<Boolean> getPermissionResult() {
        return this.permissionResult;
    }

    public final void onPermissionGranted() {
        this.permissionResult.read(true);
    }

    /**
     * Acts at most once per instance, since requested is set before branching and this class never
     * clears it. If permissionResult already reads true, false is written to it and the flow is
     * not launched.
     */
    public final void requestPermission() {
        if (!this.requested) {
            this.requested = true;
            if (Intrinsics.areEqual(this.permissionResult.read(), true)) {
                this.permissionResult.read(false);
            } else {
                this.launchRouter.launchPermissionFlow(true);
            }
        }
    }
}

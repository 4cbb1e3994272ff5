/*
 * Tracks a permission request as a one-shot action and exposes its outcome through observable
 * LiveData. onPermissionGranted publishes true. requestPermission acts at most once per instance:
 * it either turns an already published true into false or asks the LaunchRouter to load.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class PermissionViewModel extends BaseViewModel {
    /**
     * Set by the first requestPermission call and never cleared, so every later call does nothing.
     */
    private boolean requested;
    private final LaunchRouter launchRouter;
    private final MutableLiveData<Boolean> permissionResult = new MutableLiveData<>();

    public PermissionViewModel(LaunchRouter launchRouter) {
        Intrinsics.checkNotNullParameter(launchRouter, "");
        this.launchRouter = launchRouter;
    }

    public final MutableLiveData<Boolean> getPermissionResult() {
        return this.permissionResult;
    }

    public final void onPermissionGranted() {
        this.permissionResult.setValue(true);
    }

    public final void requestPermission() {
        if (!this.requested) {
            this.requested = true;
            // Before anything has been set, getValue returns null, which does not equal true, so
            // that first call goes to loadSync. setValue must be called on the main thread.
            if (Intrinsics.areEqual(this.permissionResult.getValue(), true)) {
                this.permissionResult.setValue(false);
            } else {
                this.launchRouter.loadSync(Boolean.valueOf(true));
            }
        }
    }
}

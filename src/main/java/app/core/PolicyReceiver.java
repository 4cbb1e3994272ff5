package app.core;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's device admin as the rest of the app sees it (bound as VpnStateObserver, and as
 * ScanLifecycle for the device admin receiver's callbacks): whether it is active, the request to
 * grant it (the system's add-device-admin screen, with the explanation given at construction),
 * and the receiver's news of it being granted or revoked.
 */
public final class PolicyReceiver implements VpnStateObserver, ScanLifecycle, DeviceAdminListener {
    private final DeviceAdminHelper deviceAdminHelper;
    private final String explanation;
    private final MutableLiveData<Boolean> active;

    public PolicyReceiver(Context context, String explanation) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(explanation, "");
        this.deviceAdminHelper = new DeviceAdminHelper(context);
        this.explanation = explanation;
        this.active = new MutableLiveData<>(this.deviceAdminHelper.isAdminEnabled());
    }

    @Override
    public LiveData<Boolean> isActive() {
        return this.active;
    }

    /** Opens the system's screen that grants the device admin; the result comes to the activity. */
    @Override
    public void observe(FragmentActivity owner, int requestCode) {
        Intrinsics.checkNotNullParameter(owner, "");
        this.deviceAdminHelper.requestAdmin(owner, requestCode, this.explanation);
    }

    @Override
    public void onVpnStarted() {
        refresh();
    }

    @Override
    public void onVpnStopped() {
        refresh();
    }

    @Override
    public void onStateChanged(DeviceState deviceState) {
        refresh();
    }

    /** Removes the device admin, then reads its state again. */
    @Override
    public void reset() {
        this.deviceAdminHelper.removeAdmin();
        refresh();
    }

    /** Reads again from the device policy manager whether the admin is active. */
    @Override
    public void refresh() {
        this.active.postValue(this.deviceAdminHelper.isAdminEnabled());
    }

    @Override
    public void onAdminEnabled() {
        this.active.postValue(true);
    }

    @Override
    public void onAdminDisableRequested() {
    }

    @Override
    public void onAdminDisabled() {
        this.active.postValue(false);
    }

    @Override
    public void onAdminPasswordChanged() {
    }

    @Override
    public void onScanStart() {
        onAdminEnabled();
    }

    @Override
    public void onScanProgress() {
        onAdminDisableRequested();
    }

    @Override
    public void onScanComplete() {
        onAdminDisabled();
    }

    @Override
    public void onScanCancel() {
        onAdminPasswordChanged();
    }
}

package app.core;

import androidx.lifecycle.LiveData;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

public interface VpnStateObserver extends StateListener, Refreshable {
    /**
     * Returns LiveData, so observers also receive later changes, not just the current value.
     */
    LiveData<Boolean> isActive();

    void observe(FragmentActivity owner, int requestCode);

    void onVpnStarted();

    void onVpnStopped();

    /** Gives the device admin up (UninstallHelper: before the fallback uninstall, which an active admin blocks). */
    void reset();
}

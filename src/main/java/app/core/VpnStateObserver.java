package app.core;

import androidx.lifecycle.LiveData;

import app.core.ckk;
import androidx.lifecycle.Observer;

public interface VpnStateObserver extends StateListener, Refreshable {
    /**
     * Returns LiveData, so observers also receive later changes, not just the current value.
     */
    LiveData<Boolean> isActive();

    void observe(ckk owner, int requestCode);

    void onVpnStarted();

    void onVpnStopped();
}

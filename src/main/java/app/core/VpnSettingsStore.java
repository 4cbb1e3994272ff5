package app.core;

import androidx.lifecycle.LiveData;

public interface VpnSettingsStore extends StateListener, Refreshable {
    void checkEulaVersion();

    /**
     * The EULA state and the update availability are exposed only in live form here, unlike the
     * initial EULA acceptance, which is read with isInitialEulaAccepted.
     */
    LiveData<Boolean> getEulaState();

    void refreshLatestEulaVersion(Subscription<Result<String>> subscription);

    void setKillAppOnEulaChange(boolean connect);

    void acceptEula(boolean killSwitch);

    boolean isInitialEulaAccepted();

    String getAcceptedVersion();

    LiveData<Boolean> getUpdateAvailable();
}

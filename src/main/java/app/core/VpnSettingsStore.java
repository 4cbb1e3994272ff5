package app.core;

import androidx.lifecycle.LiveData;

public interface VpnSettingsStore extends StateListener, Refreshable {
    void resetSettings();

    /**
     * Auto-connect is exposed only in live form here, unlike the kill switch, which also has
     * isKillSwitch.
     */
    LiveData<Boolean> getAutoConnectLive();

    void fetchServerName(Subscription<Result<String>> subscription);

    void setAutoConnect(boolean connect);

    void setKillSwitch(boolean killSwitch);

    boolean isKillSwitch();

    String getServerName();

    LiveData<Boolean> getKillSwitchLive();
}

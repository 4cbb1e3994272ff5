package app.core;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.finder.FinderStatus;

public interface FinderStatusProvider extends ToggleableFeature {
    LiveData<FinderStatus> getStatus();

    boolean isAutoScan();

    boolean isEnabled();

    /**
     * isEnabled returns a snapshot. isEnabledLive also delivers later changes to observers.
     */
    LiveData<Boolean> isEnabledLive();

    boolean isRunning();

    boolean isScanning();

    boolean isSupported();

    /** True when the finder holds the fine-location permission it needs to locate the device. */
    boolean hasLocationPermission();

    /** True when the user chose to skip the device-admin step of the finder's setup. */
    boolean isDeviceAdminSkipped();

    void refresh();

    void reset();

    void setAutoScan(boolean enabled);

    void setEnabled(boolean enabled);

    void setNotificationsEnabled(boolean enabled);

    void setRunning(boolean running);

    /** Whether the finder's alarm is ringing; AlarmOngoingSubscriber follows it. */
    LiveData<Boolean> status();

    /** Stops the ringing alarm; SystemCommandTask calls it for AlarmController.stopAlarm. */
    void trigger();

    /** The finder's first-time use is behind (EulaAcceptanceCheck: FinderSettingsViewModel shows the setup only while it is not). */
    Boolean isAcceptable();

    /** The finder discovery notification was shown (DiscoveryNotifier shows it once). */
    boolean isDiscoveryNotificationShown();

    void setDiscoveryNotificationShown(boolean shown);
}

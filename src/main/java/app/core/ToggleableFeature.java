package app.core;

import androidx.lifecycle.LiveData;

/**
 * Exposes enabled, loading and visible as LiveData, each with its own setter.
 */
public interface ToggleableFeature extends StateListener, Refreshable {
    boolean isSupported();

    LiveData<Boolean> observeEnabled();

    LiveData<Boolean> observeLoading();

    LiveData<Boolean> observeVisible();

    void setEnabled(boolean z);

    void setLoading(boolean z);

    void setVisible(boolean z);

    /** ForegroundNotificationObserver: true while more than one feature is on, so they share one foreground notification. */
    void setSharedNotification(boolean shared);
}

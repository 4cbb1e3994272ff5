package app.core;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user lets this app post notifications at all (the app-wide switch in the system
 * settings).
 */
final class NotificationStatus {
    private final NotificationManagerCompat manager;

    private NotificationStatus(NotificationManagerCompat manager) {
        this.manager = manager;
    }

    static NotificationStatus from(Context context) {
        return new NotificationStatus(NotificationManagerCompat.from(context));
    }

    boolean isEnabled() {
        return manager.areNotificationsEnabled();
    }
}

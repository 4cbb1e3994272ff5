/*
 * Three cases: notification with location needed, notification without location, or no
 * notification.
 */
package app.core;

public enum ForegroundNotificationLocation {
    FOREGROUND_NOTIFICATION_LOCATION_NEEDED,
    FOREGROUND_NOTIFICATION_LOCATION_NOT_NEEDED,
    FOREGROUND_NOTIFICATION_NOT_NEEDED
}

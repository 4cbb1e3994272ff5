/*
 * Contract for showing, building, removing and cancelling app notifications, for listing the
 * active ones and for setting where the foreground notification is placed. showNotification has
 * two overloads that differ only by an int flags argument, and both return a boolean. HOLDER
 * exposes the one NotificationManagerHolder instance, and NotificationManagerDefaults supplies the
 * default tag for removeNotification.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;

public interface NotificationManager2 extends Refreshable {
    /**
     * The holder's constructor is private and it has no members besides INSTANCE, so this constant
     * is the only instance of it.
     */
    public static final NotificationManagerHolder HOLDER = NotificationManagerHolder.INSTANCE;

    ActiveNotifications getActiveNotifications();

    boolean showNotification(int id, PendingIntent pendingIntent, int flags, Object... args);

    void initialize();

    Notification buildNotification();

    void cancelAll();

    void removeNotification(int id, String tag);

    void setForegroundLocation(ForegroundNotificationLocation foregroundNotificationLocation);

    boolean showNotification(int id, PendingIntent pendingIntent, Object... args);

    public static final class NotificationManagerHolder {
        static final NotificationManagerHolder INSTANCE = new NotificationManagerHolder();

        private NotificationManagerHolder() {
        }
    }

    // Applies the default arguments selected by the mask before delegating.
    final class NotificationManagerDefaults {
        /**
         * Bit 2 of the mask marks the tag as omitted and replaces it with null. For example, a
         * call with id 7, tag "x" and mask 2 becomes removeNotification(7, null). Any non-null
         * handler throws UnsupportedOperationException.
         */
        public static void removeNotification$default(NotificationManager2 notificationManager2, int id, String tag, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeNotification");
            }
            if ((mask & 2) != 0) {
                tag = null;
            }
            notificationManager2.removeNotification(id, tag);
        }
    }
}

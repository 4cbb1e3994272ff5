package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * The app's NotificationManager2: builds and posts its notifications through NotificationController,
 * with the system notification service, a persistent id counter and the reader of the active
 * notifications. It keeps where the foreground notification stands (see ForegroundNotificationObserver).
 */
final class NotificationController2 implements NotificationManager2 {
    /** Id of the foreground notification NotificationController posts. */
    private static final int FOREGROUND_NOTIFICATION_ID = 2;
    /** NotificationController's "no unique deep link id". */
    private static final int NO_UNIQUE_ID = -1001;

    private final NotificationController controller;
    private final ActiveNotificationReader activeReader;
    private ForegroundNotificationLocation foregroundLocation = ForegroundNotificationLocation.FOREGROUND_NOTIFICATION_NOT_NEEDED;

    NotificationController2(Context context, ProtectionStatus protectionStatus, boolean finderEnabled, AnalyticsTracker analyticsTracker) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationIdGenerator idGenerator = new NotificationIdGenerator(context);
        this.activeReader = new ActiveNotificationReader(context, notificationManager, idGenerator);
        this.controller = new NotificationController(context, notificationManager, protectionStatus, finderEnabled, idGenerator, activeReader, analyticsTracker);
    }

    @Override
    public ActiveNotifications getActiveNotifications() {
        return activeReader.read();
    }

    @Override
    public boolean showNotification(int id, PendingIntent pendingIntent, int flags, Object... args) {
        return controller.showNotification(id, pendingIntent, flags, args);
    }

    @Override
    public boolean showNotification(int id, PendingIntent pendingIntent, Object... args) {
        return controller.showNotification(id, pendingIntent, NO_UNIQUE_ID, args);
    }

    @Override
    public void initialize() {
        controller.trackChannelStatus();
    }

    @Override
    public Notification buildNotification() {
        return controller.buildForegroundNotification(foregroundLocation);
    }

    @Override
    public void cancelAll() {
        controller.cancelAll();
    }

    @Override
    public void removeNotification(int id, String tag) {
        controller.cancelNotification(id, tag);
    }

    @Override
    public synchronized void setForegroundLocation(ForegroundNotificationLocation location) {
        foregroundLocation = location;
        if (location == ForegroundNotificationLocation.FOREGROUND_NOTIFICATION_NOT_NEEDED) {
            controller.cancelNotification(FOREGROUND_NOTIFICATION_ID, null);
        } else {
            controller.notifyForeground(location);
        }
    }

    /** After a reset of the app: the channels are made again. */
    @Override
    public void refresh() {
        controller.createChannels();
    }
}

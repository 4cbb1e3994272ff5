package com.telteno.ufo.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.telteno.ufo.notifications.INotificationable;

/**
 * Starts the engine's service and puts it into the foreground, in the way the running Android
 * version allows.
 */
public final class UltralightServiceUtils {

    private UltralightServiceUtils() {
    }

    /** From Android 8 on a service started from the background must be a foreground service. */
    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Shows the notification as the foreground notification of the given service; without a
     * service it is only posted.
     */
    public static void startForeground(Context context, INotificationable service, int id,
                                       Notification notification) {
        if (notification == null) {
            return;
        }
        if (service != null) {
            service.callStartForeground(id, notification);
            return;
        }
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }
}

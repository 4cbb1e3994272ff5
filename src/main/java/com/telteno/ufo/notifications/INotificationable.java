package com.telteno.ufo.notifications;

import android.app.Notification;

/**
 * An interface for a service which running in a foreground state.
 */
public interface INotificationable {

    /**
     * Forces the service to stop.
     */
    void forceStop();

    /**
     * Calling {@link Service#startForeground(int, Notification)}.
     * 
     * @param id
     *            a notification id
     * @param notification
     *            a notification
     */
    void callStartForeground(int id, Notification notification);

    /**
     * Calling {@link Service#stopForeground(boolean)}.
     * 
     * @param removeNotification
     *            whether to remove current notification
     */
    void callStopForeground(boolean removeNotification);

}

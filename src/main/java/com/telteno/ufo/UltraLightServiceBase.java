/*
 * Abstract Android Service base that records whether it is in the foreground and leaves stopping
 * to subclasses. Each callStopForeground clears the flag and then calls the subclass's
 * stopInactiveSelf. While ScanManagerImpl.sIsJUnit is true, the real startForeground and
 * stopForeground calls are skipped, but the flag is still updated. This lets the state be
 * exercised without the platform. onCreate also switches FsLog into its logging mode.
 */
package com.telteno.ufo;

import android.app.Notification;
import android.app.Service;

import com.telteno.ufo.notifications.INotificationable;
import com.telteno.ufo.util.log.FsLog;

/**
 * A base class for creating SDK Service.
 */
public abstract class UltraLightServiceBase extends Service implements INotificationable {

    ///////////////////////////////////////////////////////////////////////////
    // Private fields
    ///////////////////////////////////////////////////////////////////////////

    private boolean mIsForeground;

    ///////////////////////////////////////////////////////////////////////////
    // Protected methods
    ///////////////////////////////////////////////////////////////////////////

    protected abstract void stopInactiveSelf();

    protected boolean isForeground() {
        return mIsForeground;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Android methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs right after the platform onCreate, so a subclass that calls super first has logging
        // mode set before its own setup.
        FsLog.setLogMode(true);
    }

    /******************************************************************************
     *
     *                      Notification methods
     *
     *******************************************************************************/

    @Override
    public void callStartForeground(int id, Notification notification) {
        if (!ScanManagerImpl.sIsJUnit) {
            super.startForeground(id, notification);
        }
        // Set even when the platform call is skipped, so isForeground reflects the requested state
        // rather than the platform's.
        mIsForeground = true;
    }

    @Override
    public void callStopForeground(boolean removeNotification) {
        if (!ScanManagerImpl.sIsJUnit) {
            super.stopForeground(removeNotification);
        }
        mIsForeground = false;
        // Called after the flag is cleared, so a subclass that checks isForeground here sees
        // false.
        stopInactiveSelf();
    }

    @Override
    public void forceStop() {
    }
}

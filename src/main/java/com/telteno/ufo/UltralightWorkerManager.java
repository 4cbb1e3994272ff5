package com.telteno.ufo;

import android.content.Context;

import com.telteno.ufo.scanner.workers.IdleWorker;
import com.telteno.ufo.scanner.workers.TelemetrySenderWorker;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import app.core.dak;
import app.core.dal;
import app.core.dam;
import app.core.dao;
import app.core.day;
import app.core.dba;
import app.core.dbc;
import app.core.dbd;

public class UltralightWorkerManager {
    private static final String LOG_CLASS_NAME = "ulwm";
    private static final String IDLE_TAG = "ULSDK_IDLE_WORKER";
    private static final String TELEMETRY_WORKER_TAG = "ULSDK_TELEMETRY_SENDER_WORKER";

    private dbd mWorkManager;

    /**
     * If the first lookup throws IllegalStateException, this calls dbd.read with the context and a
     * new dal.If value, then retries once. A second IllegalStateException is not caught.
     */
    public UltralightWorkerManager(Context context) {
        try {
            mWorkManager = dbd.writeToParcel();
        } catch (IllegalStateException e) {
            dbd.read(context, new dal.If().SeekBarPreference$SavedState());
            mWorkManager = dbd.writeToParcel();
        }
    }

    public void scheduleTelemetrySenderWorker() {
        // Returns early while a non-cancelled entry exists for the tag, so an existing schedule is
        // left as it is.
        if ( isTelemetrySenderWorkerIsActive() ) {
            return;
        }

        boolean devMode = PersistentStorage.getInstance()
                .getBooleanSetting("ULSETT_a20");

        int interval = 12;
        TimeUnit timeUnit = TimeUnit.HOURS;
        boolean useCharging = true;

        // When ULSETT_a20 is set, the period drops from 12 hours to 15 minutes and useCharging is
        // turned off.
        if (devMode) {
            interval = 15;
            timeUnit = TimeUnit.MINUTES;
            useCharging = false;
        }

        final dak.iF constraints = new dak.iF().SeekBarPreference$SavedState(dba.CONNECTED).RemoteActionCompatParcelizer(useCharging);
        // Periodic request tagged TELEMETRY_WORKER_TAG, with the constraints above and an
        // EXPONENTIAL policy starting at 1 minute.
        final day telemetrySenderWork =
                (day) ((day.aux) ((day.aux) ((day.aux) new day.aux(TelemetrySenderWorker.class, interval, timeUnit)
                        .SeekBarPreference$SavedState(TELEMETRY_WORKER_TAG))
                        .SeekBarPreference$SavedState(constraints.RemoteActionCompatParcelizer()))
                        .writeToParcel(dam.EXPONENTIAL, 1L, TimeUnit.MINUTES))
                        .onReceiveResult();

        // Enqueued with dao.KEEP under the same tag that isWorkerActive queries.
        mWorkManager.writeToParcel(
                TELEMETRY_WORKER_TAG, dao.KEEP, telemetrySenderWork);
    }

    public void discardTelemetrySender() {
        if (isTelemetrySenderWorkerIsActive()) {
            // Cancellation is only requested when a non-cancelled entry exists for the tag.
            mWorkManager.SeekBarPreference$SavedState(TELEMETRY_WORKER_TAG);
        }
    }

    private boolean isTelemetrySenderWorkerIsActive() {
        return isWorkerActive(TELEMETRY_WORKER_TAG);
    }

    public void scheduleIdleWorker() {
        if ( isIdleWorkerActive() ) {
            return;
        }

        boolean devMode = PersistentStorage.getInstance()
                .getBooleanSetting("ULSETT_a20");

        int interval = 12;
        // In ULSETT_a20 mode the idle worker runs every hour instead of every 12 hours. Its other
        // constraints do not change.
        if (devMode) {
            interval = 1;
        }

        final dak.iF constraints = new dak.iF()
                .RemoteActionCompatParcelizer(true)
                .SeekBarPreference$SavedState(dba.CONNECTED);
        final day idleWork =
                (day) ((day.aux) ((day.aux) ((day.aux) new day.aux(IdleWorker.class, interval, TimeUnit.HOURS)
                        .SeekBarPreference$SavedState(IDLE_TAG))
                        .SeekBarPreference$SavedState(constraints.RemoteActionCompatParcelizer()))
                        .writeToParcel(dam.EXPONENTIAL, 1L, TimeUnit.MINUTES))
                        .onReceiveResult();

        mWorkManager.writeToParcel(IDLE_TAG, dao.KEEP, idleWork);
    }

    public void discardIdleWorker() {
        if(isIdleWorkerActive()) {
            mWorkManager.SeekBarPreference$SavedState(IDLE_TAG);
        }
    }

    boolean isIdleWorkerActive() {
         return isWorkerActive(IDLE_TAG);
    }

    /**
     * The last status in the list decides. For example, [ENQUEUED, CANCELLED] gives false and
     * [CANCELLED, ENQUEUED] gives true. An empty list, or an exception during get, also gives
     * false.
     */
    boolean isWorkerActive(String workName){
        boolean result = false;
        try {
            // Blocks the calling thread until the status list is available.
            List<dbc> workStatuses = (List<dbc>) mWorkManager.RemoteActionCompatParcelizer(workName).get();
            for (dbc workStatus : workStatuses ) {
                // a cancelled entry resets the result
                if ( workStatus.writeToParcel() == dbc.if_.CANCELLED ) {
                    result = false;
                    continue;
                }
                result = true;
            }
        } catch (ExecutionException | InterruptedException e) {
            e.getLocalizedMessage();
        }
        return result;
    }
}

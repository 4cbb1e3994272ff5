/*
 * Schedules and cancels two periodic background jobs through AndroidX WorkManager: a telemetry
 * sender and an idle worker. Each schedule call first asks isWorkerActive whether non-cancelled
 * work exists under the job's tag, and returns early if so. Otherwise it builds a request with
 * network and charging constraints and exponential backoff, shortening the interval when a stored
 * boolean setting is true. Each discard call cancels the unique work only when it is active. One
 * WorkManager instance is fetched in the constructor and reused by every method.
 */
package com.telteno.ufo;

import android.content.Context;

import com.telteno.ufo.scanner.workers.IdleWorker;
import com.telteno.ufo.scanner.workers.TelemetrySenderWorker;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import androidx.work.BackoffPolicy;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

public class UltralightWorkerManager {
    private static final String LOG_CLASS_NAME = "ulwm";
    private static final String IDLE_TAG = "ULSDK_IDLE_WORKER";
    private static final String TELEMETRY_WORKER_TAG = "ULSDK_TELEMETRY_SENDER_WORKER";

    private WorkManager mWorkManager;

    /**
     * If the first lookup throws IllegalStateException, this calls WorkManager.initialize with the context and a
     * new Configuration, then retries once. A second IllegalStateException is not caught.
     */
    public UltralightWorkerManager(Context context) {
        try {
            mWorkManager = WorkManager.getInstance();
        } catch (IllegalStateException e) {
            WorkManager.initialize(context, new Configuration.Builder().build());
            mWorkManager = WorkManager.getInstance();
        }
    }

    public void scheduleTelemetrySenderWorker() {
        if ( isTelemetrySenderWorkerIsActive() ) {
            return;
        }

        boolean devMode = PersistentStorage.getInstance()
                .getBooleanSetting("ULSETT_a20");

        // By default the job runs every 12 hours and only while charging. With the flag set it
        // runs every 15 minutes with no charging requirement; 15 minutes is the shortest repeat
        // interval PeriodicWorkRequest accepts.
        int interval = 12;
        TimeUnit timeUnit = TimeUnit.HOURS;
        boolean useCharging = true;

        if (devMode) {
            interval = 15;
            timeUnit = TimeUnit.MINUTES;
            useCharging = false;
        }

        final Constraints.Builder constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresCharging(useCharging);
        // Tagged so isWorkerActive can find it. If the worker asks to retry, backoff starts at 1
        // minute and grows exponentially.
        final PeriodicWorkRequest telemetrySenderWork =
                (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(TelemetrySenderWorker.class, interval, timeUnit)
                        .addTag(TELEMETRY_WORKER_TAG))
                        .setConstraints(constraints.build()))
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.MINUTES))
                        .build();

        // Enqueued with KEEP under the same tag that isWorkerActive queries.
        mWorkManager.enqueueUniquePeriodicWork(
                TELEMETRY_WORKER_TAG, ExistingPeriodicWorkPolicy.KEEP, telemetrySenderWork);
    }

    public void discardTelemetrySender() {
        if (isTelemetrySenderWorkerIsActive()) {
            // The unique work name equals the tag, so this cancels the same job that the tag
            // lookup found.
            mWorkManager.cancelUniqueWork(TELEMETRY_WORKER_TAG);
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

        // Every 12 hours, or every hour with the flag set. Unlike the telemetry job, this one
        // requires charging even in that mode.
        int interval = 12;
        if (devMode) {
            interval = 1;
        }

        final Constraints.Builder constraints = new Constraints.Builder()
                .setRequiresCharging(true)
                .setRequiredNetworkType(NetworkType.CONNECTED);
        final PeriodicWorkRequest idleWork =
                (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(IdleWorker.class, interval, TimeUnit.HOURS)
                        .addTag(IDLE_TAG))
                        .setConstraints(constraints.build()))
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.MINUTES))
                        .build();

        // KEEP leaves an already-enqueued periodic idle job in place, so repeated calls do not
        // reset its schedule.
        mWorkManager.enqueueUniquePeriodicWork(IDLE_TAG, ExistingPeriodicWorkPolicy.KEEP, idleWork);
    }

    public void discardIdleWorker() {
        if(isIdleWorkerActive()) {
            mWorkManager.cancelUniqueWork(IDLE_TAG);
        }
    }

    boolean isIdleWorkerActive() {
         return isWorkerActive(IDLE_TAG);
    }

    /**
     * Blocks on the future from getWorkInfosByTag until WorkManager returns the list for this tag.
     */
    boolean isWorkerActive(String workName){
        boolean result = false;
        try {
            List<WorkInfo> workStatuses = (List<WorkInfo>) mWorkManager.getWorkInfosByTag(workName).get();
            // Only the last entry decides the result. For example, states [ENQUEUED, CANCELLED]
            // give false and [CANCELLED, ENQUEUED] give true. Any non-cancelled state, including
            // SUCCEEDED or FAILED, counts as active, and an empty list gives false.
            for (WorkInfo workStatus : workStatuses ) {
                // a cancelled entry resets the result
                if ( workStatus.getState() == WorkInfo.State.CANCELLED ) {
                    result = false;
                    continue;
                }
                result = true;
            }
        } catch (ExecutionException | InterruptedException e) {
            e.getLocalizedMessage();
        }
        // Also false when the lookup fails or is interrupted before the loop runs. In that case
        // schedule calls go on to enqueue and discard calls skip cancelling.
        return result;
    }
}

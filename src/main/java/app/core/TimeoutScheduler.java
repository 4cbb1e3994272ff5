/*
 * Schedules and cancels jobs identified by a string id, a timeout and a delay. It also schedules
 * scans described by a time, a ScanState2 and an optional attempt count, and schedules remote
 * actions, optionally leaving out ones whose time has already passed. Remote-action statuses and
 * scan job ids are reported through it as well. TimeoutSchedulerDefaults holds the shared body of
 * getRemainingTime and a bridge that fills in the force argument.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

public interface TimeoutScheduler extends Refreshable {
    long getRemainingTime(long expirationTime);

    void cancel(String jobId, long timeout);

    void cancel(String jobId, long timeout, long delay);

    void fetchJob(Subscription<RemoteActionUpdate> subscription);

    void fetchJobId(Subscription<String> subscription);

    HashMap<Long, String> getJobMap();

    List<String> getJobIds(Set<String> set);

    void schedule(String jobId, long timeout, long delay);

    void schedule(Subscription<RemoteActionEvent> subscription);

    void schedule(long time, ScanState2 scanState);

    void schedule(long time, ScanState2 scanState, int attempt);

    void scheduleAll(Pair<String, ? extends CosmosMergedValues.Android.RemoteAction> entry, boolean filterElapsed);

    void updateRemoteActionStatus(String remoteActionId, int status);

    void passScanJobIdForRemoteAction(String remoteActionId, long scanJobId, boolean force);

    // Default-method bodies and default-argument bridges.
    final class TimeoutSchedulerDefaults {
        /**
         * Reads the wall clock directly through System.currentTimeMillis, not through a
         * TimeProvider, and clamps the result at zero. With an expiration of 5000 and a current
         * time of 3000 it returns 2000; with a current time of 6000 it returns max(-1000, 0),
         * which is 0.
         */
        public static long getRemainingTime(TimeoutScheduler $this, long expirationTime) {
            return Math.max(expirationTime - System.currentTimeMillis(), 0L);
        }

        public static void passScanJobIdForRemoteAction$default(TimeoutScheduler timeoutScheduler, String remoteActionId, long scanJobId, boolean force, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: passScanJobIdForRemoteAction");
            }
            // force is the third parameter, so it is bit 4. A mask of 4 calls
            // passScanJobIdForRemoteAction(id, jobId, false).
            if ((mask & 4) != 0) {
                force = false;
            }
            timeoutScheduler.passScanJobIdForRemoteAction(remoteActionId, scanJobId, force);
        }
    }
}

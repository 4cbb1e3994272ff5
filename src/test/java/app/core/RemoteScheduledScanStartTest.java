package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A scheduled scan by itself: the remote settings' weekly schedule (tomorrow and the day after), read at the
// start, queues the corporate scheduled-scan work with ScanScheduler's delay to the first of those days (one day).
@RunWith(RobolectricTestRunner.class)
@Config(application = RemoteScheduledScanStartTest.App.class)
public class RemoteScheduledScanStartTest {
    private static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    public static class App extends StartedWithCosmosBackend {
        @Override
        public void onCreate() {
            int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            initialSettings = () -> "{\"merged_values\":{\"android\":{\"scheduled_scanning\":{\"enabled\":true,\"scan_frequency\":"
                    + "{\"frequency\":\"weekly\",\"weekly_frequency\":{\"" + DAYS[(today + 1) % 7] + "\":true,\""
                    + DAYS[(today + 2) % 7] + "\":true}}}}},\"eff_schema\":{}}";
            super.onCreate();
        }
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        StartedWithCosmosBackend.backend.stop();
        StartedWithCosmosBackend.initialSettings = null;
    }

    @Test
    public void theRemoteScheduleQueuesTheScheduledScan() throws Exception {
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> !infos(work).isEmpty()));
        WorkInfo queued = infos(work).get(0);
        assertEquals(WorkInfo.State.ENQUEUED, queued.getState());
        long delay = CompletableFuture.supplyAsync(() -> ((WorkManagerImpl) work).getWorkDatabase().workSpecDao()
                .getWorkSpec(queued.getId().toString()).initialDelay).get();
        assertEquals(86400000L, delay);
    }

    private static List<WorkInfo> infos(WorkManager work) {
        try {
            return work.getWorkInfosForUniqueWork("scheduled_scan_corporate_device").get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

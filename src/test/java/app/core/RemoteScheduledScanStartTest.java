package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.ZoneId;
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
        if (StartedWithCosmosBackend.backend != null) {
            StartedWithCosmosBackend.backend.stop();
            StartedWithCosmosBackend.backend = null;
        }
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

    // A monthly schedule on the 31st, today's full scan done on January 31st (on a plain Application, the app's
    // clock fixed at that time): February has no 31st, so the next scan is on March 31st, 59 days on (less the hour
    // where clocks go forward in between).
    @Test
    @Config(application = Application.class)
    public void theMonthlyScanOnThe31stSkipsFebruary() throws Exception {
        LocalDateTime today = LocalDateTime.of(2027, 1, 31, 12, 0);
        SystemTimeSource clock = new SystemTimeSource(RuntimeEnvironment.getApplication());
        Field fixedTime = SystemTimeSource.class.getDeclaredField("fixedTimeMillis");
        fixedTime.setAccessible(true);
        fixedTime.setLong(clock, millis(today));
        Long delay = ScanScheduler.INSTANCE.calculateNextScanInterval("monthly", new byte[]{31}, true, clock);
        assertEquals(Long.valueOf(millis(today.plusDays(59)) - millis(today)), delay);
    }

    private static long millis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static List<WorkInfo> infos(WorkManager work) {
        try {
            return work.getWorkInfosForUniqueWork("scheduled_scan_corporate_device").get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.telteno.ucf.antivirus.ScanSchedulerWorker;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// A scheduled scan from the started app: when WorkManager runs the scheduled-scan work (its default factory
// builds the worker with the work's input), the worker starts a scan of the device in the engine by itself.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class ScheduledScanStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theScheduledScanRunsByItself() throws Exception {
        AvStart app = new AvStart();
        AvPrivacyViewModel screen = AVFragment.access$getViewModel((AVFragment) app.open(ScreenId.ANTIVIRUS, null));
        screen.onScanButtonPressed();
        ShadowLooper.idleMainLooper();
        Context context = RuntimeEnvironment.getApplication();
        AvStart.installedAppsLookedUp();
        // the input AntivirusScanner.scheduleNextScan gives its periodic work; WorkManager's default factory
        // builds the worker from (context, parameters)
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putString("key_action", "action_scheduled_scan_device").build(),
                Collections.singletonList("action_scheduled_scan_device"), new WorkerParameters.RuntimeExtras(), 0, 0,
                Runnable::run, null, null, null, null);
        ListenableWorker.Result result = new ScanSchedulerWorker(context, params).doWork();
        assertEquals(ListenableWorker.Result.success(), result);
        // the engine's scan runs to its end and the app keeps it in the history
        ScanService scans = AvStart.koin(ScanService.class);
        AvStart.until(() -> !scans.getLatestScanHistoryInfo().getScanHistoryData().isEmpty()
                && scans.getLatestScanHistoryInfo().getScanHistoryData().get(0).getScanState() == ScanState2.FINISHED);
        List<ScanHistoryData.ScanHistoryJob> history = scans.getLatestScanHistoryInfo().getScanHistoryData();
        assertEquals(history.toString(), 1, history.size());
        assertEquals(ScanState2.FINISHED, history.get(0).getScanState());
    }
}

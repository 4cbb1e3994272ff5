package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.PowerManager;
import android.os.RemoteCallbackList;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.scanner.workers.IdleWorker;
import com.telteno.ufo.scanner.workers.ScanManagerProvider;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

// The idle scan from the started app: the engine's idle-scan setting turned on, its service queues its idle worker
// (UltralightWorkerManager); once the device charges with its screen off, WorkManager runs IdleWorker, which has
// the engine scan the installed apps (IdleScanJob); the app records the idle scan in its history. Run again within the
// cool-down, the worker ends at once, and no run leaves its scan status callback registered with the engine.
@RunWith(RobolectricTestRunner.class)
@Config(application = OnlineStart.class)
public class IdleScanStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aChargingIdleDeviceHasItsAppsScanned() throws Exception {
        new AvStart();
        Application context = RuntimeEnvironment.getApplication();
        PersistentStorage storage = PersistentStorage.getInstance(context);
        assertTrue(WorkManager.getInstance(context).getWorkInfosByTag("ULSDK_IDLE_WORKER").get().isEmpty());
        storage.setBooleanSetting("ULSETT_a23", true);
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosByTag("ULSDK_IDLE_WORKER").get().size());

        Shadows.shadowOf(context.getSystemService(PowerManager.class)).setIsInteractive(false);
        OnlineStart.plugIn(context);
        ScanService scans = AvStart.koin(ScanService.class);
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> !scans.getLatestScanHistoryInfo().getScanHistoryData().isEmpty()));
        List<ScanHistoryData.ScanHistoryJob> history = scans.getLatestScanHistoryInfo().getScanHistoryData();
        assertEquals(1, history.size());
        assertEquals(ScanType2.IDLE_ALL_INSTALLED_PACKAGES_SCAN, history.get(0).getJobType());
        assertEquals(1, history.get(0).getScannedFilesCount());

        // run again within the cool-down, the worker ends at once; neither run leaves its callback with the engine
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> storage.getLongSetting("ULSETT_z17") > 0));
        OneTimeWorkRequest again = OneTimeWorkRequest.from(IdleWorker.class);
        WorkManager.getInstance(context).enqueue(again);
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> stateOf(context, again) == WorkInfo.State.SUCCEEDED));
        Field engine = ScanManagerProvider.class.getDeclaredField("sScanManager");
        Field list = ScanManagerImpl.class.getDeclaredField("mScanCallbacks");
        engine.setAccessible(true);
        list.setAccessible(true);
        RemoteCallbackList<?> callbacks = (RemoteCallbackList<?>) list.get(engine.get(null));
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> IntStream.range(0, callbacks.getRegisteredCallbackCount())
                .noneMatch(i -> callbacks.getRegisteredCallbackItem(i).getClass().getEnclosingClass() == IdleWorker.class)));
    }

    private static WorkInfo.State stateOf(Application context, OneTimeWorkRequest work) {
        try {
            return WorkManager.getInstance(context).getWorkInfoById(work.getId()).get().getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

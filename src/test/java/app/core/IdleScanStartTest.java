package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.PowerManager;

import androidx.work.WorkManager;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ufo.PersistentStorage;

import java.util.List;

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
// the engine scan the installed apps (IdleScanJob); the app records the idle scan in its history.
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
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ufo.PersistentStorage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// The boot scan from the started app: with the engine's boot scan on, the boot broadcast starts the engine's service
// (SystemEventListener), which a minute after boot runs its boot scan job over the installed apps and the files; the
// app records it in its scan history as a boot scan.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class BootScanStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void afterBootTheEngineScansTheDevice() {
        AvStart app = new AvStart();
        Application context = RuntimeEnvironment.getApplication();
        // the engine's boot-scan setting (the app's ScanType.BOOT_SCAN sets it once the engine has the account's token)
        PersistentStorage storage = PersistentStorage.getInstance(context);
        storage.setBooleanSetting("ULSETT_a11", true);
        shadowOf(context).clearStartedServices();
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        // the system hands the start to the engine's running service
        app.engine.onStartCommand(shadowOf(context).getNextStartedService(), 0, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);

        ScanService scans = AvStart.koin(ScanService.class);
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> !scans.getLatestScanHistoryInfo().getScanHistoryData().isEmpty()));
        List<ScanHistoryData.ScanHistoryJob> history = scans.getLatestScanHistoryInfo().getScanHistoryData();
        assertEquals(1, history.size());
        assertEquals(ScanType2.BOOT_SCAN, history.get(0).getJobType());
        // the one installed app (this one) is scanned
        assertEquals(1, history.get(0).getScannedFilesCount());
        assertTrue(storage.getLongSetting("ULSETT_z31") > 0);
    }
}

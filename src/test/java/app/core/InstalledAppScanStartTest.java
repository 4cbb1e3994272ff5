package app.core;

import static com.telteno.ucf.services.cosmos.StartedWithCosmosBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// An app installed, then updated, on the started app with the antivirus on: the package broadcast reaches the
// engine's SystemEventListener (its service registers it while scanning on install is on), which asks the system
// to start the service for the package; the service's PackageScanJob hashes the app's APK and asks for a verdict.
// No cloud look-up can be made (the Karma request's URL format and the Mind scan service's name are hidden), so the
// job ends with the engine's error; the app keeps the new app's scan in its history, named by the app, with that
// error, and keeps an update's scan (stored as one) out of it.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class InstalledAppScanStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void anInstalledAndAnUpdatedAppAreScanned() throws Exception {
        AvStart app = new AvStart();
        SystemEvents.antivirusOn(app);
        ScanService scans = AvStart.koin(ScanService.class);
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        SystemEvents.install("com.new.app", SystemEvents.apk(new File(files, "v1"), "base.apk", "v1"), false);
        SystemEvents.startRequests(app);
        assertTrue(waitUntil(() -> !scans.getLatestScanHistoryInfo().getScanHistoryData().isEmpty()));
        ScanHistoryData.ScanHistoryJob job = scans.getLatestScanHistoryInfo().getScanHistoryData().get(0);
        assertEquals(ScanType2.INSTALLED_PACKAGE_SCAN, job.getJobType());
        assertEquals("com.new.app", job.getScannedFileName());
        assertEquals(1, job.getScannedAppsCount());
        assertEquals(ScanState2.ERROR, job.getScanState());

        List<ScanState2> states = new java.util.concurrent.CopyOnWriteArrayList<>();
        scans.startScan(new Subscription<Result<ScanState2>>() {
            @Override
            public void onChanged(Result<ScanState2> state) {
                states.add(((Result.Success<ScanState2>) state).getValue());
            }
        });
        SystemEvents.install("com.new.app", SystemEvents.apk(new File(files, "v2"), "base.apk", "v2"), true);
        SystemEvents.startRequests(app);
        assertTrue(states.toString(), waitUntil(() -> states.contains(ScanState2.SCANNING_FILES) && states.get(states.size() - 1) == ScanState2.ERROR));
        List<ScanHistoryData.ScanHistoryJob> history = scans.getLatestScanHistoryInfo().getScanHistoryData();
        assertEquals(history.toString(), 1, history.size());
    }
}

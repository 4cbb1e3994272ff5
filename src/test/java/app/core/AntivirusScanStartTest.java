package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// ANTIVIRUS from the started app: the screen's scan button turns the scanner on, then starts a manual scan in the
// engine's own service, which enumerates the installed apps and files and gives each its verdict from its reputation
// cache (the answers of earlier cloud look-ups). The screen shows the scan's progress, then its result: with every app
// known clean the scan finishes, with its
// progress on the way; with an installed app known harmful it holds the infected app and ends in error, as
// the engine can't ask the cloud to confirm the verdict (its Mind service name is hidden).
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class AntivirusScanStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aManualScanShowsProgressAndItsResult() throws Exception {
        AvStart app = new AvStart();
        app.install("com.good.app");
        AvStart.installedAppsLookedUp();
        AvPrivacyViewModel screen = AVFragment.access$getViewModel((AVFragment) app.open(ScreenId.ANTIVIRUS, null));
        assertEquals(ProvisioningState.PROVISIONED, screen.getProvisioningState().getValue());
        screen.onScanButtonPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(ProvisioningState.ACTIVE, screen.getProvisioningState().getValue());
        List<Float> progress = scan(screen);
        assertNotNull(screen.getScanSnapshot().getValue().getLastScanDate());
        ScanHistoryData.ScanHistoryJob clean = AvStart.koin(ScanService.class).getLatestScanHistoryInfo().getScanHistoryData().get(0);
        assertEquals(ScanState2.FINISHED, clean.getScanState());
        assertTrue(clean.getInfections().isEmpty());

        AvStart.lookedUp(app.install("com.bad.app"), "Android.Test.Trojan");
        progress.addAll(scan(screen));
        assertTrue(progress.toString(), progress.stream().anyMatch(done -> done > 0));
        List<ScanHistoryData.ScanHistoryJob> history = AvStart.koin(ScanService.class).getLatestScanHistoryInfo().getScanHistoryData();
        assertEquals(2, history.size());
        ScanHistoryData.ScanHistoryJob infected = history.get(0).getInfections().isEmpty() ? history.get(1) : history.get(0);
        assertEquals(ScanState2.ERROR, infected.getScanState());
        assertEquals(1, infected.getInfections().size());
        assertEquals("com.bad.app", infected.getInfections().get(0).getPackageName());
    }

    /** Presses the scan button and follows the screen's progress until the scan ends; answers the progress seen. */
    private static List<Float> scan(AvPrivacyViewModel screen) throws InterruptedException {
        screen.onScanButtonPressed();
        AvStart.until(() -> screen.getScanProgress().getValue().getPhase() == AvPrivacyViewModel.ScanProgress.ScanPhase.SCANNING);
        List<Float> progress = new ArrayList<>();
        for (int i = 0; i < 10000 && screen.getScanProgress().getValue().getPhase() == AvPrivacyViewModel.ScanProgress.ScanPhase.SCANNING; i++) {
            progress.add(screen.getScanProgress().getValue().getProgress());
            Thread.sleep(2);
            ShadowLooper.idleMainLooper();
        }
        return progress;
    }
}

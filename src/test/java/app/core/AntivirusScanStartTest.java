package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// ANTIVIRUS from the started app: the screen's scan button turns the scanner on, then starts a manual scan in
// the bound engine; the screen shows its progress, then the finished scan, whose result holds the infected item.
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
        AvPrivacyViewModel screen = AVFragment.access$getViewModel((AVFragment) app.open(ScreenId.ANTIVIRUS, null));
        assertEquals(ProvisioningState.PROVISIONED, screen.getProvisioningState().getValue());
        screen.onScanButtonPressed();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(ProvisioningState.ACTIVE, screen.getProvisioningState().getValue());
        screen.onScanButtonPressed();
        assertTrue(app.engineCalls.toString(), app.engineCalls.contains("scanAllWithData:manual"));

        app.engineScans(7L);
        AvPrivacyViewModel.ScanProgress progress = screen.getScanProgress().getValue();
        assertEquals(AvPrivacyViewModel.ScanProgress.ScanPhase.SCANNING, progress.getPhase());
        assertEquals(0.5f, progress.getProgress(), 0.001f);

        app.engineFinishes(7L, true);
        assertNotEquals(AvPrivacyViewModel.ScanProgress.ScanPhase.SCANNING, screen.getScanProgress().getValue().getPhase());
        assertNotNull(screen.getScanSnapshot().getValue().getLastScanDate());
        List<ScanHistoryData.ScanHistoryJob> history = AvStart.koin(ScanService.class).getLatestScanHistoryInfo().getScanHistoryData();
        assertEquals(ScanState2.FINISHED, history.get(0).getScanState());
        assertEquals("Test.Trojan", history.get(0).getInfections().get(0).getInfectionName());
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// AV_SCAN_HISTORY from the started app: after two manual scans by the engine (one clean, one finding an installed app
// its reputation cache knows harmful, which ends in error: the engine can't ask the cloud to confirm), the history
// screen lists both past scans with their dates and results.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class ScanHistoryStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pastScansAreListedWithDatesAndResults() throws Exception {
        AvStart app = new AvStart();
        AvStart.installedAppsLookedUp();
        app.manualScan();
        AvStart.lookedUp(app.install("com.bad.app"), "Android.Test.Trojan");
        app.manualScan();

        ScanHistoryFragment screen = (ScanHistoryFragment) app.open(ScreenId.AV_SCAN_HISTORY, null);
        assertNotNull(screen.getView());
        Field model = ScanHistoryFragment.class.getDeclaredField("viewModel");
        model.setAccessible(true);
        List<ScanHistoryData.ScanHistoryJob> history = ((ScanHistoryViewModel) model.get(screen)).getHistory().getValue();
        assertEquals(2, history.size());
        int infected = history.get(0).getHasInfection() ? 0 : 1;
        assertTrue(history.get(infected).getHasInfection());
        assertEquals("com.bad.app", history.get(infected).getInfections().get(0).getPackageName());
        assertEquals(ScanState2.ERROR, history.get(infected).getScanState());
        assertFalse(history.get(1 - infected).getHasInfection());
        assertEquals(ScanState2.FINISHED, history.get(1 - infected).getScanState());
        for (ScanHistoryData.ScanHistoryJob job : history) {
            assertNotNull(job.getDate());
        }
    }
}

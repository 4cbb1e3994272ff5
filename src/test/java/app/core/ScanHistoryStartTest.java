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

// AV_SCAN_HISTORY from the started app: after two scans by the engine (one clean, one finding an infected app),
// the history screen lists both past scans with their dates and results.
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
        app.engineScans(7L);
        app.engineFinishes(7L, false);
        app.engineScans(8L);
        app.engineFinishes(8L, true);

        ScanHistoryFragment screen = (ScanHistoryFragment) app.open(ScreenId.AV_SCAN_HISTORY, null);
        assertNotNull(screen.getView());
        Field model = ScanHistoryFragment.class.getDeclaredField("viewModel");
        model.setAccessible(true);
        List<ScanHistoryData.ScanHistoryJob> history = ((ScanHistoryViewModel) model.get(screen)).getHistory().getValue();
        assertEquals(2, history.size());
        int infected = history.get(0).getHasInfection() ? 0 : 1;
        assertTrue(history.get(infected).getHasInfection());
        assertEquals("Test.Trojan", history.get(infected).getInfections().get(0).getInfectionName());
        assertFalse(history.get(1 - infected).getHasInfection());
        for (ScanHistoryData.ScanHistoryJob job : history) {
            assertNotNull(job.getDate());
            assertEquals(ScanState2.FINISHED, job.getScanState());
        }
    }
}

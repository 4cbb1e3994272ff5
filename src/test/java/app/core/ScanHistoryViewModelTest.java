package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// AV_SCAN_HISTORY: the view model lists the scan service's past scans, newest first, with their dates and results.
@RunWith(RobolectricTestRunner.class)
public class ScanHistoryViewModelTest {
    private static <T> T stub(Class<T> type, Object historyAnswer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getLatestScanHistoryInfo")) return historyAnswer;
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            return null;
        }));
    }

    private static ScanHistoryData.ScanHistoryJob job(long time, List<InfectedFile> infections) {
        return new ScanHistoryData.ScanHistoryJob(ScanType2.ALL_FILES_SCAN, 10, 10, null, 3, 0, ScanState2.FINISHED, null,
                new Date(time), null, infections, infections.size(), 0);
    }

    @Test
    public void listsPastScansNewestFirst() {
        InfectedFile infected = new InfectedFile("/sdcard/x.apk", null, "Trojan", false, false, 1L, null, "x.apk");
        ScanHistoryData.ScanHistoryJob older = job(1_000L, Collections.emptyList());
        ScanHistoryData.ScanHistoryJob newer = job(2_000L, Collections.singletonList(infected));
        ScanService service = stub(ScanService.class, new ScanHistoryData(Arrays.asList(older, newer)));

        ScanHistoryViewModel viewModel = new ScanHistoryViewModel(new ScanHistoryFetcher(service), new ScanPresenter(service),
                new NavigateManuallyUseCase(stub(Navigator.class, null)), stub(AnalyticsTracker.class, null));

        List<ScanHistoryData.ScanHistoryJob> history = viewModel.getHistory().getValue();
        assertEquals(Arrays.asList(newer, older), history);
        assertTrue(history.get(0).getHasInfection());
        assertFalse(history.get(1).getHasInfection());
        assertEquals(new Date(2_000L), history.get(0).getDate());
    }
}

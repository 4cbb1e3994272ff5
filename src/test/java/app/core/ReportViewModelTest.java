package app.core;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportViewModelTest {

    /** A harmful site reported as wrongly blocked: its categories are reported wrong too when it has some, not when it has none. */
    @Test
    public void theCategoriesAreReportedOnlyForASiteThatHasSome() throws Exception {
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        ScanService engine = (ScanService) Proxy.newProxyInstance(ScanService.class.getClassLoader(), new Class<?>[]{ScanService.class},
                (p, m, a) -> {
                    if (!m.getName().equals("reportFalsePositive")) return null;
                    sent.add(a[0] + " " + a[1]);
                    return new FalsePositiveReport(true, 0);
                });
        ReportViewModel viewModel = new ReportViewModel(null, new SessionService(engine), null);

        viewModel.handleTrafficLog(true, new TrafficLogData("http://a.example/", TrackingType.HARMFUL_SITES,
                SiteVerdict.BLOCKED_REPUTATION_HARMFUL, new SiteCategories(Arrays.asList("gambling")), 1L));
        viewModel.handleTrafficLog(true, new TrafficLogData("http://b.example/", TrackingType.HARMFUL_SITES,
                SiteVerdict.BLOCKED_REPUTATION_HARMFUL, new SiteCategories(Collections.emptyList()), 2L));
        for (int i = 0; i < 100 && sent.size() < 3; i++) Thread.sleep(20);

        List<String> sorted = new ArrayList<>(sent);
        Collections.sort(sorted);
        assertEquals(Arrays.asList("http://a.example/ category_event", "http://a.example/ harmful_event",
                "http://b.example/ harmful_event"), sorted);
    }
}

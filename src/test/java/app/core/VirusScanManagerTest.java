package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.telteno.ufo.contentprovider.ScanContentProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Clearing the scan history touches nothing but the history (the results store is the uninstall
// repository), and "scan complete" comes from the scanner's finished job, not from that store.
@RunWith(RobolectricTestRunner.class)
public class VirusScanManagerTest {
    /** A collaborator that answers each call with the given answer where its type fits, or a plain value. */
    static <T> T stub(Class<T> type, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (answer != null && r.isInstance(answer)) return answer;
            if (r == boolean.class) return true;
            if (r == int.class) return 0;
            if (r == long.class) return 7L;
            return null;
        }));
    }

    @Test
    public void clearHistoryUninstallsNothingAndScanCompleteFollowsTheFinishedJob() {
        Application context = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(ScanContentProvider.class).create(context.getPackageName() + ".ScanContentProvider");
        VpnControl vpn = stub(VpnControl.class, null);
        VirusScanManager service = new VirusScanManager(context, stub(AnalyticsTracker.class, null),
                stub(TimeProvider.class, new java.util.Date(5_000L)), new StatusRepository(context),
                new AntivirusSettings(context), new InfectionRepository(context),
                new UltralightManager(null, null, context, null, null, null, 0, null, null, false), false, vpn,
                stub(ScanManagerBinder.class, null));
        List<Result<kotlin.Unit>> completions = new ArrayList<>();
        service.observeScanComplete(new Subscription<Result<kotlin.Unit>>() {
            @Override
            public void onNext(Result<kotlin.Unit> result) {
                completions.add(result);
            }
        });
        service.clearHistory();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(context).getNextStartedActivity());
        assertEquals(0, completions.size());

        service.statusCallback().onJobStarted(4, 7L, null);
        service.statusCallback().onJobCompleted(4, 2, 7L, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(new Result.Success<>(kotlin.Unit.INSTANCE)), completions);
        assertEquals(new Result.Success<>(kotlin.Unit.INSTANCE), service.subscribeToScanResult().getValue());
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    // The next scheduled scan (the corporate scheduled-scan worker postpones until it) is the last full scan plus
    // the stored scan frequency, a week by default.
    @Test
    public void theNextScheduledScanIsAWeekAfterTheLastFullScan() {
        Application context = RuntimeEnvironment.getApplication();
        AntivirusSettings settings = new AntivirusSettings(context);
        settings.setLastFullScanDate(new java.util.Date(5_000L));
        VirusScanManager service = new VirusScanManager(context, stub(AnalyticsTracker.class, null),
                stub(TimeProvider.class, null), new StatusRepository(context), settings,
                new InfectionRepository(context), new UltralightManager(null, null, context, null, null, null, 0, null, null, false),
                false, stub(VpnControl.class, null), stub(ScanManagerBinder.class, null));
        assertEquals(new java.util.Date(5_000L + java.util.concurrent.TimeUnit.DAYS.toMillis(7)), service.getNextScheduledScanDate());
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.telteno.ufo.IScanManager;
import com.telteno.ufo.contentprovider.ScanContentProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// ANTIVIRUS: the AV screen's scan button starts a manual scan through the scanner (VirusScanManager ->
// AntivirusScanner -> the engine's scan manager); the engine's reports show up as the screen's progress
// (phase, fraction, count) and, when the job is done, the screen leaves the scanning state with the count.
@RunWith(RobolectricTestRunner.class)
public class AvPrivacyViewModelTest {
    static <T> T stub(Class<T> type, List<String> calls, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (calls != null) calls.add(method.getName() + (args != null && args.length > 1 ? ":" + args[1] : ""));
            Class<?> r = method.getReturnType();
            if (answer != null && r.isInstance(answer)) return answer;
            if (r == boolean.class) return true;
            if (r == int.class) return 0;
            if (r == long.class) return 7L;
            return null;
        }));
    }

    @Test
    public void scanButtonStartsManualScanAndShowsProgressAndResult() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(ScanContentProvider.class).create(context.getPackageName() + ".ScanContentProvider");
        AnalyticsTracker tracker = stub(AnalyticsTracker.class, null, null);
        VpnControl vpn = stub(VpnControl.class, null, null);
        AntivirusSettings settings = new AntivirusSettings(context);
        VirusScanManager service = new VirusScanManager(context, tracker, stub(TimeProvider.class, null, new java.util.Date(5_000L)),
                new StatusRepository(context), settings,
                new InfectionRepository(context), new UltralightManager(null, null, context, null, null, null, 0, null, null, false),
                false, vpn, stub(ScanManagerBinder.class, null, null));
        List<String> engineCalls = new ArrayList<>();
        service.feature().setScanManager(stub(IScanManager.class, engineCalls, null));
        service.setEnabled(true);

        AvPrivacyViewModel viewModel = new AvPrivacyViewModel(new ScanPresenter(service), new InfectionScanner(service),
                new HistoryObserver(service), new FileScanner(service), new AppScanner(service), new ScanStartCommand(service),
                new ScanCancelAction(service), new NavigateManuallyUseCase(stub(Navigator.class, null, null)),
                new StartObserverAction(service), new ConnectivityProbe(service),
                new NetworkStateObserver(stub(ConnectionItemsView.class, null, null), stub(ScanStatusView.class, null, null), vpn),
                new StringDecoder(stub(ScanStatusView.class, null, null)), new UsageReporter(service), new AntiVirusObserver2(service),
                new AvailabilityChecker(service, stub(ProtectionStatus.class, null, null)), new ScanHistoryObserver(service),
                new AntivirusTask(stub(SettingsWriter.class, null, null)), stub(RestrictionStatusSource.class, null, null), tracker);
        // the screen observes these (AVFragment: observeAsState)
        for (LiveData<?> data : new LiveData<?>[]{viewModel.getProvisioningState(), viewModel.getScanProgress(), viewModel.getScanSnapshot()}) {
            data.observeForever(value -> { });
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProvisioningState.ACTIVE, viewModel.getProvisioningState().getValue());

        viewModel.onScanButtonPressed();
        assertTrue(engineCalls.toString(), engineCalls.contains("scanAllWithData:manual"));

        ScanStatusObserver engine = service.statusCallback();
        engine.onJobStarted(4, 7L, null);
        engine.onFilesEnumerated(4, 7L, null);
        engine.onFileScanned("/sdcard/a.txt", 0, 7L, null);
        shadowOf(Looper.getMainLooper()).idle();
        AvPrivacyViewModel.ScanProgress progress = viewModel.getScanProgress().getValue();
        assertEquals(AvPrivacyViewModel.ScanProgress.ScanPhase.SCANNING, progress.getPhase());
        assertEquals(1, progress.getCount());
        assertEquals(0.25f, progress.getProgress(), 0.001f);

        for (String file : new String[]{"/sdcard/b.txt", "/sdcard/c.txt", "/sdcard/d.txt"}) {
            engine.onFileScanned(file, 0, 7L, null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.0f, viewModel.getScanProgress().getValue().getProgress(), 0.001f);
        engine.onJobCompleted(4, 2, 7L, null);
        shadowOf(Looper.getMainLooper()).idle();
        // done: the scan button is back (no SCANNING phase) and the screen keeps the scanned count
        AvPrivacyViewModel.ScanProgress done = viewModel.getScanProgress().getValue();
        assertNotEquals(AvPrivacyViewModel.ScanProgress.ScanPhase.SCANNING, done.getPhase());
        assertEquals(4, done.getCount());
    }
}

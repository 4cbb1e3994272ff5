package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;
import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A change of the VPN connection reaches the device-status reporter: once the app's start has
 * completed, ConnectionMonitor follows the privacy settings' connection state, and a new state
 * makes it upload a full status whose VPN part carries that state and the apps that bypass the VPN.
 * Once disposed, it reports no further remote action results.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionMonitorTest {
    private final List<List<DisPsbStatusUpstream>> uploads = Collections.synchronizedList(new ArrayList<>());
    private final List<Throwable> failures = Collections.synchronizedList(new ArrayList<>());
    private Subscription<Result<VpnConnectionState>> connection;
    private volatile VpnConnectionState state = VpnConnectionState.DISCONNECTED;

    /** Answers by member name what the monitor reads; any other call is inert. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            Object value = answer.apply(method.getName(), args);
            return value == null && method.getReturnType() == boolean.class ? Boolean.FALSE : value;
        });
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aNewConnectionStateUploadsAFullStatus() throws Exception {
        // The status is built on a background thread: a failure there is reported with the assertion.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failures.add(e));
        PrivacySettings2 privacy = answering(PrivacySettings2.class, (name, args) -> {
            switch (name) {
                case "observeConnectionState": connection = (Subscription<Result<VpnConnectionState>>) args[0]; return null;
                case "getVpnEnabledData": case "getAutoConnectData": case "getAutoProtectData": return new MutableLiveData<>(true);
                case "getLastTurnOnTimeData": case "getStatisticsData": return new MutableLiveData<>();
                case "isVpnAvailable": return true;
                case "getVpnConnectionState": return state;
                case "getExcludedApps": return new HashSet<>(Collections.singleton("com.example.browser"));
                case "getProfileId": return "profile-1";
                default: return null;
            }
        });
        ScanService scans = answering(ScanService.class, (name, args) ->
                name.equals("observeEnabled") ? new MutableLiveData<>(false) : name.equals("getNetworkType") ? NetworkType.UNMETERED : null);
        InitStatusProvider init = answering(InitStatusProvider.class, (name, args) ->
                name.equals("getStatus") ? new MutableLiveData<>(InitStatusProvider.InitState.APPLICATION_INIT_COMPLETED) : null);
        DisPsbUploader uploader = answering(DisPsbUploader.class, (name, args) -> {
            if (name.equals("uploadStatus") && args.length == 1) uploads.add((List<DisPsbStatusUpstream>) args[0]);
            return null;
        });
        HashMap<String, LaunchableApp> installed = new HashMap<>();
        installed.put("com.example.browser", new LaunchableApp("Browser", null));
        HttpCache apps = answering(HttpCache.class, (name, args) -> name.equals("getEntries") ? installed : null);
        ConnectionMonitor monitor = new ConnectionMonitor(scans, init, answering(ScanSettings.class, (n, a) -> null),
                answering(SettingsWriter.class, (n, a) -> null), uploader, true, false, null, "1.0", privacy, apps,
                answering(VpnControl.class, (n, a) -> null), answering(TimeoutScheduler.class, (n, a) -> null),
                answering(MessageDao.class, (n, a) -> null));

        monitor.getResult().observeForever(result -> { });
        monitor.execute(Unit.INSTANCE);
        waitFor(() -> !uploads.isEmpty());
        uploads.clear();
        state = VpnConnectionState.CONNECTED;
        connection.onNext(new Result.Success<>(VpnConnectionState.CONNECTED));
        waitFor(() -> !uploads.isEmpty());

        DisPsbStatusUpstream status = uploads.get(0).get(0);
        assertEquals("connected", status.getVpn().getConnection().getStatus());
        assertEquals("com.example.browser", status.getVpn().getConfig().getFeatures().getTrusted_applications().get(0).getId());
        assertEquals("profile-1", status.getCurrent_profile());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aDisposedMonitorNoLongerReportsRemoteActions() {
        EventSink<RemoteActionUpdate> results = EventSink.create();
        List<Object> reported = new ArrayList<>();
        TimeoutScheduler scheduler = answering(TimeoutScheduler.class, (name, args) -> {
            if (name.equals("fetchJob")) results.subscribe((Subscription<RemoteActionUpdate>) args[0]);
            return null;
        });
        DisPsbUploader uploader = answering(DisPsbUploader.class, (name, args) -> {
            if (name.equals("uploadRemoteAction")) reported.add(args[0]);
            return null;
        });
        ConnectionMonitor monitor = new ConnectionMonitor(answering(ScanService.class, (n, a) -> n.equals("observeEnabled") ? new MutableLiveData<>(false) : null),
                answering(InitStatusProvider.class, (n, a) -> n.equals("getStatus") ? new MutableLiveData<>() : null),
                answering(ScanSettings.class, (n, a) -> null), answering(SettingsWriter.class, (n, a) -> null), uploader, true,
                false, null, "1.0", answering(PrivacySettings2.class, (n, a) -> null), answering(HttpCache.class, (n, a) -> null),
                answering(VpnControl.class, (n, a) -> null), scheduler, answering(MessageDao.class, (n, a) -> null));

        monitor.execute(Unit.INSTANCE);
        results.emit(new RemoteActionUpdate(1L, "scan_for_malware", "Finished", "0"));
        assertEquals(1, reported.size());
        monitor.dispose();
        results.emit(new RemoteActionUpdate(2L, "scan_for_malware", "Finished", "0"));
        assertEquals(1, reported.size());
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(20);
        assertTrue("no status was uploaded: " + failures, condition.getAsBoolean());
    }
}

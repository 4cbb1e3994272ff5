package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.obus.ObusStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// The engine's scan telemetry from the started app (its telemetry setting is on by default): a manual scan is
// counted in the engine's stored report (TelemetryStorage); once the device charges, WorkManager runs
// TelemetrySenderWorker, which sends the report through the engine's upload service (Obus) to the telemetry address
// of the doorman's services, and starts a new report.
@RunWith(RobolectricTestRunner.class)
@Config(application = OnlineStart.class)
public class EngineTelemetryStartTest {
    private final ObusStandIn obus;

    public EngineTelemetryStartTest() throws Exception {
        obus = new ObusStandIn();
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        obus.stop();
    }

    @Test
    public void aScanIsCountedAndSentWhileCharging() throws Exception {
        AvStart app = new AvStart();
        Application context = RuntimeEnvironment.getApplication();
        PersistentStorage storage = PersistentStorage.getInstance(context);
        AvPrivacyViewModel screen = AVFragment.access$getViewModel((AVFragment) app.open(ScreenId.ANTIVIRUS, null));
        screen.onScanButtonPressed();
        ShadowLooper.idleMainLooper();
        screen.onScanButtonPressed();
        ScanService scans = AvStart.koin(ScanService.class);
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> !scans.getLatestScanHistoryInfo().getScanHistoryData().isEmpty()));
        assertEquals(1, new JSONObject(storage.getStringSetting("ULSETT_z28")).getInt("scanned_files_on_apicall"));

        // the doorman's services as a passed doorman check leaves them in the engine's store: the telemetry
        // service's address, valid for an hour
        long expires = System.currentTimeMillis() + 3_600_000L;
        JSONObject telemetry = new JSONObject().put("service_url", obus.getServiceUrl("telemetry"))
                .put("expires", expires).put("halfexpires", expires);
        storage.setStringSetting("ULSETT_z18", new JSONObject()
                .put("obus", new JSONObject().put("telemetry_ultralight_android", telemetry)).toString());
        OnlineStart.plugIn(context);

        assertTrue(StartedWithCosmosBackend.waitUntil(() -> storage.getLongSetting("ULSETT_z20") > 0));
        assertEquals(1, obus.getReports().size());
        JSONObject sent = obus.getReports().get(0);
        assertEquals("ul-telemetry-v5", sent.getString("type"));
        assertEquals(1, sent.getInt("scanned_files_on_apicall"));
        assertEquals(0, new JSONObject(storage.getStringSetting("ULSETT_z28")).getInt("scanned_files_on_apicall"));
    }
}

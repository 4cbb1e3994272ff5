package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ufo.PersistentStorage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// The engine's scan telemetry from the started app (its telemetry setting is on by default), for an account with its
// client credentials (EngineCloudStartTest's start): a manual scan signs the engine in at its doorman (the cloud
// stand-in) with the token the app hands it and is counted in the engine's stored report (TelemetryStorage); once the
// device is on a working network and charges, WorkManager runs TelemetrySenderWorker, which sends the report through
// the engine's upload service (Obus) to the telemetry service the doorman named, and starts a new report.
@RunWith(RobolectricTestRunner.class)
@Config(application = EngineCloudStartTest.App.class)
public class EngineTelemetryStartTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        EngineCloudStartTest.cloud.stop();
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
        assertEquals(1, scannedFiles(storage));

        OnlineStart.goOnline(context);
        OnlineStart.plugIn(context);

        assertTrue(StartedWithCosmosBackend.waitUntil(() -> storage.getLongSetting("ULSETT_z20") > 0));
        List<String> reports = new ArrayList<>();
        for (String request : EngineCloudStartTest.cloud.getRequests()) {
            if (request.startsWith("/obus/telemetry ")) reports.add(request.substring("/obus/telemetry ".length()));
        }
        assertEquals(1, reports.size());
        JSONObject sent = new JSONObject(reports.get(0));
        assertEquals("ul-telemetry-v5", sent.getString("type"));
        assertEquals(1, sent.getInt("scanned_files_on_apicall"));
        // the worker starts the new report after it records the send
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> scannedFiles(storage) == 0));
    }

    private static int scannedFiles(PersistentStorage storage) {
        try {
            return new JSONObject(storage.getStringSetting("ULSETT_z28")).getInt("scanned_files_on_apicall");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.gson.Gson;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import com.telteno.ucf.services.HttpsStandIn;
import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ucf.services.dis.DisBackendStandIn;
import com.telteno.ucf.services.doorman.DoormanStandIn;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The heartbeat from the start, with a paid licence stored (the services information a passed licence check leaves in
 * DoormanStore, its analytics API at the DIS stand-in): the subscription store's provisioning result sets
 * HeartbeatController off, and HeartbeatTask's heartbeat (the malware gauge and the "alive" event, sent at once) goes
 * up to the dis2 analytics URL. The start's refresh then brings the doorman stand-in's unpaid answer: the licence reads
 * expired, and with no new provisioning result no further heartbeat is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HeartbeatStartTest.App.class)
public class HeartbeatStartTest {

    static DoormanStandIn doorman;
    static DisBackendStandIn dis;

    /** The app started behind its check, on a working network, with a paid licence stored. */
    public static class App extends OnlineStart {
        @Override
        public void onCreate() {
            try {
                doorman = new DoormanStandIn(Uri.parse(getString(R.string.resource_feature_provider_string_for_mode)).getPort());
                dis = new DisBackendStandIn();
                javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(HttpsStandIn.trusting(doorman, dis).getSocketFactory());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            String api = "{\"ttl\":86400,\"renew_after\":86400,\"serviceUrl\":\"" + dis.getUrl() + "\",\"headers\":{},\"params\":{}}";
            new DoormanStore(this).setDoormanServicesJson(new Gson().fromJson("{\"allowed_apis\":{\"dis2\":{\"analytics\":" + api
                    + "}},\"denied_apis\":[],\"license\":{\"state\":\"valid\",\"expires\":\"2099-01-01T00:00:00Z\"}}", DoormanServicesJSON.class));
            super.onCreate();
        }
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        doorman.stop();
        dis.stop();
    }

    @Test
    public void aStoredPaidLicenceSendsTheHeartbeatUntilTheUnpaidAnswerLands() {
        List<String> uploads = dis.getUploads();
        assertTrue(uploads.toString(), StartedWithCosmosBackend.waitUntil(() -> heartbeats(uploads) == 1));
        String heartbeat = uploads.stream().filter(u -> u.contains("\"action_id\":\"alive\"")).findFirst().orElse("");
        assertTrue(heartbeat, heartbeat.startsWith("/tenant/resource_feature_provider_secondary_text/topic/analytics/")
                && heartbeat.contains("\"force_send\":true"));
        assertTrue(uploads.toString(), uploads.stream().anyMatch(u -> u.contains("\"name\":\"malware_gauge\"")));
        ServiceStateStore store = AppPastTheEula.fromKoin(ServiceStateStore.class);
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> store.getServiceStateLive().getValue() == ServiceState.Expired));
        assertEquals(1, doorman.getRequests().size());
        StartedWithCosmosBackend.waitUntil(() -> heartbeats(uploads) > 1);
        assertEquals(1, heartbeats(uploads));
    }

    private static long heartbeats(List<String> uploads) {
        return uploads.stream().filter(u -> u.contains("\"action_id\":\"alive\"")).count();
    }
}

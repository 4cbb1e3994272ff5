package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ucf.services.doorman.DoormanStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Registration and heartbeat from the start: the started app's subscription store (SubscriptionRepository, as the
// standalone product builds it for HeartbeatController) asks the doorman through DoormanWorker; the doorman
// stand-in answers a licence that isn't paid, so no registration or licence work is queued and no heartbeat is sent.
@RunWith(RobolectricTestRunner.class)
@Config(application = RegistrationAndHeartbeatStartTest.App.class)
public class RegistrationAndHeartbeatStartTest {

    static DoormanStandIn doorman;

    /** The app started behind its check on a working network, with the doorman stand-in at the doorman address of
     *  its resources. */
    public static class App extends OnlineStart {
        @Override
        public void onCreate() {
            try {
                doorman = new DoormanStandIn(Uri.parse(getString(R.string.resource_feature_provider_string_for_mode)).getPort());
                // the device trusts the stand-in's certificate (the app opens HTTPS connections only)
                javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(doorman.getTrust().getSocketFactory());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        doorman.stop();
    }

    @Test
    public void theDoormanIsAskedAndAnUnpaidLicenceSendsNoHeartbeat() throws Exception {
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        ServiceStateStore store = AppPastTheEula.fromKoin(ServiceStateStore.class);
        StartedWithCosmosBackend.waitUntil(() -> store.getServiceStateLive().getValue() == ServiceState.Expired);
        assertTrue(doorman.getRequests().toString(), doorman.getRequests().size() == 1
                && doorman.getRequests().get(0).contains("\"request_apis\""));
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("doorman_get_service_information").get().get(0).getState());
        assertEquals(ServiceState.Expired, store.getServiceStateLive().getValue());
        // HeartbeatController sends only on a provisioning result, which only a valid licence gives
        assertNull(store.getProvisioningResult().getValue());
        // no registration without a subscription key, so no CCR credentials and no licence-information work
        assertTrue(work.getWorkInfosForUniqueWork("action_get_client_credentials").get().isEmpty());
        assertTrue(work.getWorkInfosByTag("action_get_license_information").get().isEmpty());
    }
}

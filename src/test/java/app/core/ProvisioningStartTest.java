package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.telteno.ucf.interfaces.ents.EntsRegistrationJSON;
import com.telteno.ucf.services.HttpsStandIn;
import com.telteno.ucf.services.ccr.CcrStandIn;
import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ucf.services.doorman.DoormanStandIn;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Provisioning from the start, for an account that a registration has given its CCR credentials: the registration's
 * answer is in the app's registration store (RegistrationStore, where a passed registration leaves it), put there by
 * the test on a device still offline. The start's subscription store hands it to LicenseInfoRequester, which keeps the
 * credentials (AccountSettings), asks for the licence information (ServicesJsonUpdater) and queues the daily
 * ProvisioningSchedulerWorker, which runs. Online, the licence-information request goes out with the CCR credentials:
 * the CCR stand-in refuses them, and the app resets itself (its queued work and the credentials go); the doorman is
 * never asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvisioningStartTest.App.class)
public class ProvisioningStartTest {

    static DoormanStandIn doorman;
    static CcrStandIn ccr;

    /** The app started behind its check, with the doorman and CCR stand-ins at the addresses of its resources. */
    public static class App extends StartedBehindTheCheck {
        @Override
        public void onCreate() {
            try {
                doorman = new DoormanStandIn(Uri.parse(getString(R.string.resource_feature_provider_string_for_mode)).getPort());
                ccr = new CcrStandIn(Uri.parse(getString(R.string.resource_feature_provider_string_at)).getPort());
                javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(HttpsStandIn.trusting(doorman, ccr).getSocketFactory());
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
        ccr.stop();
    }

    @Test
    public void theRegisteredAccountsLicenceRequestIsRefusedAtItsCcrCredentialsAndTheAppResets() throws Exception {
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        Field answer = EntsManager.class.getDeclaredField("resultSubject");
        answer.setAccessible(true);
        ((BehaviorSubject) answer.get(AppPastTheEula.fromKoin(RegistrationStore.class))).onNext(new Result.Success<>(
                new EntsRegistrationJSON("eu", new EntsRegistrationJSON.Credentials("ccr-client", "ccr-password"))));
        ClientCredentialStore credentials = new ClientCredentialStore(RuntimeEnvironment.getApplication());
        assertEquals("ccr-client", credentials.getStringValue(ClientCredentialStore.CredentialKey.CLIENT_UUID));
        assertEquals("ccr-password", credentials.getStringValue(ClientCredentialStore.CredentialKey.CLIENT_PASSWORD));
        WorkInfo licence = work.getWorkInfosForUniqueWork("action_get_license_information").get().get(0);
        assertTrue(licence.getTags().contains("com.telteno.ucf.provisioning.ProvisioningSchedulerWorker"));
        // the worker knows its action ("doWork, unknown action" fails)
        String succeeded = "Worker result SUCCESS for Work [ id=" + licence.getId();
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> ShadowLog.getLogsForTag("WM-WorkerWrapper").stream()
                .anyMatch(log -> log.msg.startsWith(succeeded))));

        // the device comes online (WorkManager runs the licence-information request on a validated connection only)
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = OnlineStart.goOnline(RuntimeEnvironment.getApplication());
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), capabilities);
        }
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> ccr.getRequests().size() == 1));
        assertEquals("{\"client_uuid\": \"ccr-client\", \"client_password\": \"ccr-password\"}", ccr.getRequests().get(0));
        // refused (403), the app resets: its work is cancelled and the credentials are gone
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> state(work) == WorkInfo.State.CANCELLED));
        assertNull(credentials.getStringValue(ClientCredentialStore.CredentialKey.CLIENT_UUID));
        assertTrue(doorman.getRequests().toString(), doorman.getRequests().isEmpty());
    }

    private static WorkInfo.State state(WorkManager work) {
        try {
            return work.getWorkInfosForUniqueWork("action_get_license_information").get().get(0).getState();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

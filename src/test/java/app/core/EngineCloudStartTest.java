package app.core;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.cloud.EngineCloudStandIn;
import com.telteno.ufo.config.UltralightConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The engine's cloud from the started app, for an account with its client credentials (as a passed registration
// stores them): the app hands the engine the account's token, and a manual scan that finds an installed app the
// engine's reputation cache knows harmful signs in at the engine's doorman (the cloud stand-in, named by the engine's
// doorman-address setting) with that token and uploads the infected app's data to the sample service it names.
@RunWith(RobolectricTestRunner.class)
@Config(application = EngineCloudStartTest.App.class)
public class EngineCloudStartTest {
    static EngineCloudStandIn cloud;

    public static class App extends StartedBehindTheCheck {
        @Override
        public void onCreate() {
            StartedWithCosmosBackend.storeClientCredentials(this);
            try {
                cloud = new EngineCloudStandIn(Uri.parse(UltralightConfig.SCANBOX_ADDRESS).getPort(), "stand-in-password");
                javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(cloud.getTrust().getSocketFactory());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            PersistentStorage.getInstance(this).setStringSetting(PersistentStorage.ProtectedSettings.ID_DOORMAN_ADDRESS, cloud.getDoormanAddress());
            super.onCreate();
        }
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        cloud.stop();
    }

    @Test
    public void theEngineSignsInWithTheAccountsTokenAndUploadsTheInfection() throws Exception {
        AvStart app = new AvStart();
        AvStart.installedAppsLookedUp();
        String harmful = app.install("com.bad.app");
        AvStart.lookedUp(harmful, "Android.Test.Trojan");
        app.manualScan();
        AvStart.until(() -> cloud.getRequests().toString().contains("/obus/sample"));
        String requests = cloud.getRequests().toString();
        assertTrue(requests, requests.contains("/doorman {"));
        assertTrue(requests, requests.contains("/obus/sample/meta {") && requests.contains(harmful));
    }
}

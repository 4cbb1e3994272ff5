package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ucf.services.doorman.DoormanStandIn;
import com.telteno.ui.main.MainNavigationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVpnService;

/**
 * With the VPN on, for a user whose stored subscription includes privacy: a network change reaches the VPN's network
 * monitors (NetworkStateMonitor's connectivity receiver hands the state NetworkStateMonitor2 reads to the monitor's
 * listeners while NetworkStateMonitor2 monitors, which the licence starts). When a validated network comes, the
 * start's licence refresh, which waits for one, asks the doorman: its stand-in answers an unpaid account, and the app
 * takes the stored licence away, turning the VPN off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VpnNetworkChangeStartTest.App.class, shadows = TunnelBuilderShadow.class)
public class VpnNetworkChangeStartTest {
    static DoormanStandIn doorman;

    /** The app behind its checks, with the doorman stand-in at the doorman address of its resources. */
    public static class App extends BehindTheLicence.App {
        @Override
        public void onCreate() {
            try {
                doorman = new DoormanStandIn(Uri.parse(getString(R.string.resource_feature_provider_string_for_mode)).getPort());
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
        ShadowVpnService.reset();
        doorman.stop();
    }

    /** The device's network goes or comes (validated), as the system reports it: to network callbacks and by broadcast. */
    private static void networkChange(boolean connected) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, connected, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (connected) {
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), capabilities);
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aNetworkChangeReachesTheVpnsMonitorsAndTheRefreshEndsTheLicence() {
        MainNavigationActivity activity = AppPastTheEula.start();
        Fragment shown = AppPastTheEula.open(activity, ScreenId.PRIVACY_VPN, null);
        ServiceController<VpnProxyService> service = BehindTheLicence.turnOn(shown);
        PrivacySettings2 privacy = AppPastTheEula.fromKoin(PrivacySettings2.class);
        assertEquals(VpnConnectionState.CONNECTED, privacy.getVpnConnectionState());
        // the licence's full mode started the network monitor (SubscriptionController.enableProtection); the start's
        // licence refresh waits for a validated network
        ScanStatusView monitor = AppPastTheEula.fromKoin(ScanStatusView.class);
        assertTrue(monitor.isMonitoring());
        assertEquals(0, doorman.getRequests().size());

        // what NetworkStateMonitor hands its listeners (0: no network, 1: connected, 4: roaming)
        List<Integer> handed = new ArrayList<>();
        AppPastTheEula.fromKoin(ConnectionItemsView.class).addListener(handed::add);
        networkChange(false);
        assertEquals(Collections.singletonList(0), handed);
        networkChange(true);
        assertEquals(java.util.Arrays.asList(0, 1), handed);

        // on the validated network the refresh runs: the doorman stand-in answers an unpaid account, and the app
        // takes the licence away: the privacy feature goes, the VPN stops, the network monitor stops
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> !privacy.isProvisioned()));
        assertEquals(1, doorman.getRequests().size());
        assertEquals(VpnConnectionState.DISCONNECTED, privacy.getVpnConnectionState());
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
        assertTrue(ComposeTree.of(shown.getView()).contains("privacy_restrictionnotice"));
        assertTrue(!monitor.isMonitoring());
        networkChange(false);
        assertEquals(java.util.Arrays.asList(0, 1), handed);
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;
import com.telteno.ui.main.MainNavigationActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The VPN from the app's start, for a user whose stored subscription includes privacy: PRIVACY_VPN offers it, its
 * button turns it on (with the user's consent), VpnProxyService sets up the tunnel with the app's local proxy and the
 * apps that bypass the VPN, the proxy passes a page the engine's own verdict lets through, the screen shows the VPN
 * connected, and the button turns it off again, which stops the tunnel and the proxy. The device's
 * network is not validated here, so the start's licence refresh waits (VpnNetworkChangeStartTest lets it run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BehindTheLicence.App.class, shadows = TunnelBuilderShadow.class)
public class VpnTurnedOnStartTest {
    private HttpServer site;

    @After
    public void stop() {
        if (site != null) site.stop(0);
        GlobalContext.INSTANCE.stopKoin();
        ShadowVpnService.reset();
    }

    @Test
    public void theButtonRunsTheTunnelThroughTheProxyAndStopsIt() throws Exception {
        List<String> reached = Collections.synchronizedList(new ArrayList<>());
        site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/", exchange -> {
            reached.add(exchange.getRequestURI().getPath());
            byte[] body = "safe page".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        site.start();

        MainNavigationActivity activity = AppPastTheEula.start();
        AvStart.bindEngine();
        // the user's choice of an installed app that bypasses the VPN, kept as its screen keeps it
        SystemEvents.installPackage("com.example.browser", null);
        AppPastTheEula.fromKoin(PrivacySettings2.class).setExcludedApps(Collections.singleton("com.example.browser"), true, false);
        Fragment shown = AppPastTheEula.open(activity, ScreenId.PRIVACY_VPN, null);
        VpnPrivacyViewModel model = (VpnPrivacyViewModel) GetViewModelKt.resolveViewModel(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VpnPrivacyViewModel.class), activity.getViewModelStore(), null,
                activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(shown), null);
        assertEquals(ProvisioningState.PROVISIONED, model.provisioningObservable().getValue());
        assertEquals(activity.getString(2131887693), ComposeTree.textOf(shown.getView(), "privacy_statuslabel"));

        ServiceController<VpnProxyService> service = BehindTheLicence.turnOn(shown);
        // the tunnel: the app's local proxy, the chosen app and the app itself outside it
        assertTrue(TunnelBuilderShadow.Companion.getEstablished() > 0);
        assertEquals(java.util.Arrays.asList("com.example.browser", activity.getPackageName()),
                TunnelBuilderShadow.Companion.getDisallowed().subList(0, 2));
        android.net.ProxyInfo tunnelProxy = TunnelBuilderShadow.Companion.getProxy();
        assertEquals(VpnConnectionState.CONNECTED, model.connectionState().getValue());
        assertEquals(ProvisioningState.ACTIVE, model.provisioningObservable().getValue());
        assertEquals(activity.getString(2131887689), ComposeTree.textOf(shown.getView(), "privacy_statuslabel"));

        // a page through the tunnel's proxy: the engine's verdict (unknown: its cloud look-ups are hidden, see
        // BrowsingProtectionStartTest) lets it pass, and no look-up reaches the karma service named on the site
        String base = "http://127.0.0.1:" + site.getAddress().getPort();
        AvStart.doormanAnswered(base + "/karma");
        Proxy via = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(tunnelProxy.getHost(), tunnelProxy.getPort()));
        HttpURLConnection page = (HttpURLConnection) new URL(base + "/page").openConnection(via);
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertEquals("safe page", new String(in.readAllBytes()));
        }
        assertEquals(Collections.singletonList("/page"), reached);

        // the button again: the VPN goes off, the service stops itself and the proxy no longer answers
        assertTrue(ComposeTree.click(shown.getView(), "privacy_vpnbutton"));
        ShadowLooper.idleMainLooper();
        assertEquals(VpnConnectionState.DISCONNECTED, model.connectionState().getValue());
        assertEquals(ProvisioningState.PROVISIONED, model.provisioningObservable().getValue());
        assertEquals(activity.getString(2131887693), ComposeTree.textOf(shown.getView(), "privacy_statuslabel"));
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
        try (java.net.Socket probe = new java.net.Socket(tunnelProxy.getHost(), tunnelProxy.getPort())) {
            throw new AssertionError("the proxy still answers");
        } catch (java.net.ConnectException expected) {
            // the proxy is closed
        }
    }
}

package app.core;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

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
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Browsing protection: the started app's local proxy (LocalProxyServer on loopback, as VpnProxyManager starts it with
 * the tunnel) asks the app's verdict look-up (Koin's ScanManagerBinder), which the bound engine's own scan manager
 * answers (syncScanURL: SyncURLScanner, KarmaScan, MindScanURL). The engine begins behind its doorman's licence check,
 * with the karma service a passed check names (here on the site's own server, which sees any look-up). The karma
 * look-up's address comes from a hidden (blank) format in KarmaReputation, so no look-up is sent, and Mind's service
 * name is hidden (blank), so Mind isn't asked: the engine calls the page unknown (0), the app finds no category to
 * block, and the page passes. The tunnel itself is left off: turning the VPN on needs a subscription that includes
 * privacy, which this user doesn't have.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class BrowsingProtectionStartTest {
    private HttpServer site;
    private org.littleshoot.proxy.HttpProxyServer proxy;

    @After
    public void stop() throws Exception {
        if (proxy != null) proxy.abort();
        if (site != null) site.stop(0);
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theEngineCallsThePageUnknownAndItPasses() throws Exception {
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
        String base = "http://127.0.0.1:" + site.getAddress().getPort();

        new AvStart();
        AvStart.doormanAnswered(base + "/karma");
        // started as VpnProxyManager.startProxy starts it (default host and port, 127.0.0.1:9999), with the listener
        // that hears each verdict
        List<UrlBlockResult> verdicts = Collections.synchronizedList(new ArrayList<>());
        LocalProxyServer server = new LocalProxyServer();
        server.setEventListener(verdicts::add);
        proxy = ProxyStarter.ProxyStarterDefaults.initiate$default(server, null, 0, bytes -> { }, 3, null).start();

        HttpURLConnection page = (HttpURLConnection) new URL(base + "/page").openConnection(new Proxy(Proxy.Type.HTTP, proxy.getListenAddress()));
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertEquals("safe page", new String(in.readAllBytes()));
        }
        assertEquals(Collections.singletonList(new UrlAllowedByScanClean(base + "/page", Collections.emptyList())), verdicts);
        // no look-up reached the karma service
        assertEquals(Collections.singletonList("/page"), reached);
    }
}

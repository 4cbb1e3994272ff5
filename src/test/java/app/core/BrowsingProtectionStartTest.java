package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.telteno.ufo.IScanManager;
import com.telteno.ufo.SyncURLScanResult;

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
 * the tunnel) passes a page the app's verdict look-up (Koin's ScanManagerBinder, fed by the URL look-up) calls clean
 * and answers a page it calls harmful (result 2) with the block page. The tunnel itself is left off: turning the VPN on
 * needs a subscription that includes privacy, which this user doesn't have.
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
    public void cleanPagePassesHarmfulPageGetsTheBlockPage() throws Exception {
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

        AppPastTheEula.start();
        // the engine, once bound, hands its scan manager to the app's verdict look-up (VirusScanManager.onEngineState);
        // this one answers the URL look-up: harmful (2) for /harmful, clean (1) otherwise
        IScanManager engine = (IScanManager) java.lang.reflect.Proxy.newProxyInstance(IScanManager.class.getClassLoader(),
                new Class[]{IScanManager.class}, (p, method, args) -> method.getName().equals("syncScanURL")
                        ? new SyncURLScanResult(((String) args[0]).contains("/harmful") ? 2 : 1, Collections.singletonList("malware"))
                        : null);
        AppPastTheEula.fromKoin(ScanManagerBinder.class).setScanManager(engine);
        // started as VpnProxyManager.startProxy starts it: default host and port (127.0.0.1:9999)
        proxy = ProxyStarter.ProxyStarterDefaults.initiate$default(new LocalProxyServer(), null, 0, bytes -> { }, 3, null).start();
        Proxy via = new Proxy(Proxy.Type.HTTP, proxy.getListenAddress());
        String base = "http://127.0.0.1:" + site.getAddress().getPort();

        HttpURLConnection clean = (HttpURLConnection) new URL(base + "/clean").openConnection(via);
        assertEquals(200, clean.getResponseCode());
        try (InputStream in = clean.getInputStream()) {
            assertEquals("safe page", new String(in.readAllBytes()));
        }
        HttpURLConnection harmful = (HttpURLConnection) new URL(base + "/harmful").openConnection(via);
        assertEquals(502, harmful.getResponseCode());
        try (InputStream in = harmful.getErrorStream()) {
            assertTrue(new String(in.readAllBytes()).contains("URL blocked"));
        }
        assertEquals(Collections.singletonList("/clean"), reached);
    }
}

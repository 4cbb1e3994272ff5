package app.core;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.telteno.ucf.interfaces.privacy.WebContentCategories;
import com.telteno.ufo.cache.ReputationCacheHandler;
import com.telteno.ufo.cache.ReputationCacheItem;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Category blocking, on the path of BrowsingProtectionStartTest (the started app's local proxy, the app's verdict
 * look-up, the bound engine's syncScanURL): the user has category blocking on and the gambling category blocked (with no alert for it), and
 * the engine's reputation cache holds Karma's earlier answer for the site, as KarmaReputationChecker stores one: its
 * safety verdict unknown (150) and the site categorized as gambling. The engine calls the page clean of threats
 * (unknown, 0) with that category, and the app blocks it: the block page comes back and the site is never reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class BlockedCategoryStartTest {
    private HttpServer site;
    private org.littleshoot.proxy.HttpProxyServer proxy;

    @After
    public void stop() throws Exception {
        if (proxy != null) proxy.abort();
        if (site != null) site.stop(0);
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aCleanPageInABlockedCategoryIsBlocked() throws Exception {
        List<String> reached = Collections.synchronizedList(new ArrayList<>());
        site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/", exchange -> {
            reached.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        site.start();
        String base = "http://127.0.0.1:" + site.getAddress().getPort();

        new AvStart();
        AvStart.doormanAnswered(base + "/karma");
        PrivacySettings2 settings = AvStart.koin(PrivacySettings2.class);
        settings.setWebContentBlocking(true);
        settings.setWebContentControlCategories(new WebContentCategories(Collections.singletonMap("gambling", false)));
        settings.setWebContentControlCategoriesAlerts(new WebContentCategories(Collections.emptyMap()));
        ReputationCacheHandler.getInstance(RuntimeEnvironment.getApplication()).addEntry(ReputationCacheItem.createWithTtlURL(
                "127.0.0.1", 3600, 150, null, "{\"gambling\":{\"value\":true}}", 3));
        List<UrlBlockResult> verdicts = Collections.synchronizedList(new ArrayList<>());
        LocalProxyServer server = new LocalProxyServer();
        server.setEventListener(verdicts::add);
        proxy = ProxyStarter.ProxyStarterDefaults.initiate$default(server, null, 0, bytes -> { }, 3, null).start();

        HttpURLConnection page = (HttpURLConnection) new URL(base + "/page").openConnection(new Proxy(Proxy.Type.HTTP, proxy.getListenAddress()));
        assertEquals(502, page.getResponseCode());
        assertEquals(Collections.singletonList(new UrlBlockedByReputationHarmful(base + "/page", Collections.singletonList("gambling"))), verdicts);
        assertEquals(Collections.emptyList(), reached);
    }
}

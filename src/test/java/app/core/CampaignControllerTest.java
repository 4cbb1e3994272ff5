package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CampaignControllerTest {

    /**
     * Without an attribution service (no host, no tracking key) there is nothing to wait for: the first
     * generateIfNeeded (enable) marks the campaign code as generated once and for all.
     */
    @Test
    public void withoutAnAttributionServiceTheCodeCountsAsGenerated() {
        Context context = RuntimeEnvironment.getApplication();
        CampaignController controller = new CampaignController(inert(AnalyticsTracker.class), context, "", "");
        ReferrerPreferences preferences = new ReferrerPreferences(context);
        assertFalse(preferences.getBooleanValue(ReferrerPreferences.ReferrerKey.CODE_GENERATED_ONCE));

        controller.enable();

        assertTrue(preferences.getBooleanValue(ReferrerPreferences.ReferrerKey.CODE_GENERATED_ONCE));
    }

    /**
     * An attribution id that comes back is kept as a client-generated referrer (utm_term = the id), and the
     * code counts as generated.
     */
    @Test
    public void anAttributionIdBecomesAGeneratedReferrer() {
        Context context = RuntimeEnvironment.getApplication();
        CampaignController controller = new CampaignController(inert(AnalyticsTracker.class), context, "", "");

        controller.onAttribution("a1b2");

        assertEquals("utm_source=client_generated&utm_term=a1b2", new ReferrerPreferences(context).getReferrer());
        assertTrue(new ReferrerPreferences(context).getBooleanValue(ReferrerPreferences.ReferrerKey.CODE_GENERATED_ONCE));
    }

    /**
     * A later request that fails after all its retries reports no attribution id, not the one an earlier
     * request got.
     */
    @Test
    public void aFailedLaterAttributionRequestReportsNoId() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"attribution_id\": \"a1b2\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(calls.getAndIncrement() == 0 ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        List<String> ids = new ArrayList<>();
        AttributionRequester requester = new AttributionRequester(ids::add,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/", "key");
        try {
            requester.requestAttribution("first");
            awaitAnswer(requester);
            requester.requestAttribution("second");
            awaitAnswer(requester);
        } finally {
            server.stop(0);
        }

        assertEquals(Arrays.asList("a1b2", null), ids);
    }

    private static void awaitAnswer(AttributionRequester requester) throws InterruptedException {
        for (int i = 0; i < 500 && requester.isRunning(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }
}

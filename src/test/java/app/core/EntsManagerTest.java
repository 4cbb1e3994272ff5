package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.sun.net.httpserver.HttpExchange;
import com.telteno.ucf.interfaces.ents.EntsRegistrationJSON;
import com.telteno.ucf.services.HttpsStandIn;
import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ucf.services.ents.FateRegistrationStandIn;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntsManagerTest {

    /**
     * The ENTS registration manager is process-wide: the first one is created (and subscribes to
     * the doorman services), a second one is refused with "already been initialized".
     */
    @Test
    public void onlyTheFirstManagerIsCreated() {
        FeatureFlagState.setEnabled(false);
        ScanSettings settings = inert(ScanSettings.class);
        ServicesJsonUpdater updater = inert(ServicesJsonUpdater.class);
        UserAgentBuilder userAgent = new UserAgentBuilder(RuntimeEnvironment.getApplication(), "product", "operator");

        new EntsManager(settings, userAgent, updater);

        assertThrows(RuntimeException.class, () -> new EntsManager(settings, userAgent, updater));
    }

    /**
     * A registration asked for before the ENTS URL is known waits for it, also through a services answer that
     * still names no URL, and goes out once one does.
     */
    @Test
    public void aWaitingRegistrationGoesOutOnceTheUrlComes() throws Exception {
        FateRegistrationStandIn registration = new FateRegistrationStandIn();
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory(registration.getTrust().getSocketFactory());
            EntsManager manager = start();
            manager.register("ABCD1234");
            EntsManager.registerIfNeeded(manager);
            manager.setEntsUrl(registration.getUrl());
            EntsManager.registerIfNeeded(manager);
            assertTrue(StartedWithCosmosBackend.waitUntil(() -> registration.getRequests().size() == 1));
        } finally {
            registration.stop();
        }
    }

    /** A registration the service answers (200) in a form that isn't a registration ends in a failure result. */
    @Test
    public void anAnswerThatIsNoRegistrationEndsInAFailure() throws Exception {
        OddAnswer ents = new OddAnswer();
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory(ents.getTrust().getSocketFactory());
            EntsManager manager = start();
            List<Result<EntsRegistrationJSON>> results = new CopyOnWriteArrayList<>();
            manager.subscribe(new Observer<Result<EntsRegistrationJSON>>() {
                @Override public void onSubscribe(Disposable d) { }
                @Override public void onNext(Result<EntsRegistrationJSON> result) { results.add(result); }
                @Override public void onError(Throwable e) { }
                @Override public void onComplete() { }
            });
            manager.setEntsUrl(ents.url());
            manager.register("ABCD1234");
            assertTrue(StartedWithCosmosBackend.waitUntil(() -> !results.isEmpty()));
            assertEquals(Result.Failure.class, results.get(0).getClass());
        } finally {
            ents.stop();
        }
    }

    /** An ENTS service that answers every registration with credentials that are a text, not an object. */
    private static final class OddAnswer extends HttpsStandIn {
        OddAnswer() throws Exception {
            super(0);
        }

        String url() {
            return getBaseUrl() + "/registration";
        }

        @Override
        protected void answer(HttpExchange exchange) throws IOException {
            body(exchange);
            sendJson(exchange, 200, "{\"region\":\"eu\",\"credentials\":\"none\"}");
        }
    }

    private static EntsManager start() {
        try {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
        }
        FeatureFlagState.setEnabled(false);
        return new EntsManager(inert(ScanSettings.class),
                new UserAgentBuilder(RuntimeEnvironment.getApplication(), "product", "operator"), inert(ServicesJsonUpdater.class));
    }

    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }
}

package app.core;

import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;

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

    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }
}

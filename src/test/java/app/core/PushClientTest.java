package app.core;

import static org.junit.Assert.assertEquals;

import com.google.firebase.messaging.RemoteMessage;
import com.telteno.ucf.services.push.fcm.FcmService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushClientTest {

    /**
     * A settings-refresh push that FCM hands to FcmService goes through FcmManager and the push
     * client to the cosmos push observer, which asks the settings writer for a new read.
     */
    @Test
    public void settingsRefreshPushReachesItsHandler() {
        PushClient client = new PushClient(RuntimeEnvironment.getApplication(), null, "tenant", "app",
                inert(ProtectionStatus.class), "sender", inert(AnalyticsTracker.class), false, null, false);
        List<String> calls = new ArrayList<>();
        SettingsWriter settings = (SettingsWriter) Proxy.newProxyInstance(SettingsWriter.class.getClassLoader(),
                new Class<?>[]{SettingsWriter.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        client.fetchScanBundle(new PushObserver(settings, inert(AnalyticsTracker.class), null));

        new FcmService().onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("pns_message_type_id", "cosmos.settings.refresh").build());

        assertEquals(Collections.singletonList("setSyncEnabled[false]"), calls);
    }

    /** A token refresh that FCM hands to FcmService before any push client listens is passed over. */
    @Test
    public void aTokenRefreshBeforeAnyListenerIsPassedOver() {
        FcmService.callback = null;
        new FcmService().onNewToken("token");
    }

    /** An interface instance whose methods do nothing and answer false / 0 / null. */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            return null;
        });
    }
}

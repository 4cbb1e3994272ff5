package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.telteno.ucf.services.cosmos.CosmosBackendStandIn;
import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = RemoteActionStartTest.App.class)
public class RemoteActionStartTest {
    static CosmosBackendStandIn backend;

    /** The settings backend (stand-in, named by the stored services information) lists two pending remote actions:
     *  a full-status request and one of a name the app has no handler for. */
    public static class App extends StartedBehindTheCheck {
        @Override
        public void onCreate() {
            try {
                backend = new CosmosBackendStandIn();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            backend.setSettings("{\"merged_values\":{\"android\":{\"remote_actions_pending\":{"
                    + "\"send_full_status\":{\"act-1\":{\"command_id\":7,\"trigger\":0}},"
                    + "\"wipe_device\":{\"act-2\":{\"command_id\":8,\"trigger\":0}}}}},\"eff_schema\":{}}");
            StartedWithCosmosBackend.storeClientCredentials(this);
            new DoormanStore(this).setDoormanServicesJson(new Gson().fromJson("{\"allowed_apis\":{\"cosmos\":{\"client_api\":"
                    + "{\"ttl\":86400,\"renew_after\":86400,\"serviceUrl\":\"" + backend.getUrl() + "\",\"headers\":{},\"params\":{}}}},"
                    + "\"denied_apis\":[]}", DoormanServicesJSON.class));
            super.onCreate();
        }
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        backend.stop();
    }

    /** The started app fetches the actions, hands the full-status request to its handler (stored in the
     *  remote-actions database) and leaves the unknown one alone. */
    @Test
    public void aPendingRemoteActionIsHandedToItsHandler() throws Exception {
        MessageDao messages = (MessageDao) GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MessageDao.class), null, null);
        for (int i = 0; i < 100 && message(messages, "act-1") == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        Message2 handled = message(messages, "act-1");
        assertEquals(EventType.DEVICE_STATUS, handled == null ? null : handled.getMessageType());
        assertNull(message(messages, "act-2"));
    }

    /** The database is read off the main thread, as the app reads it. */
    private static Message2 message(MessageDao messages, String id) throws Exception {
        return java.util.concurrent.CompletableFuture.supplyAsync(() -> messages.getMessageById(id)).get();
    }
}

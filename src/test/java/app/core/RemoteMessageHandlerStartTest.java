package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ui.main.MainNavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = RemoteMessageHandlerStartTest.App.class)
public class RemoteMessageHandlerStartTest {

    /** The backend's settings hold a pending remote action: show a message to the user. */
    public static class App extends StartedWithCosmosBackend {
        @Override
        public void onCreate() {
            initialSettings = () -> "{\"merged_values\":{\"android\":{\"remote_actions_pending\":{\"show_message\":{\"act-1\":"
                    + "{\"command_id\":7,\"trigger\":" + (System.currentTimeMillis() + 3600000L)
                    + ",\"ignore_consent\":true,\"params\":{\"message\":\"Please call your admin\"}}}}}},\"eff_schema\":{}}";
            super.onCreate();
        }
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        StartedWithCosmosBackend.backend.stop();
    }

    @Test
    public void aRemoteMessageIsShownAsANotificationThatOpensItInTheApp() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // CosmosManager -> RemoteActionSubscriber (started with the app) -> RemoteMessageHandler -> NotificationController
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> notifications.getNotification(7) != null));
        Notification shown = notifications.getNotification(7);
        // a tap opens the app at the remote message
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainNavigationActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("TARGET_REMOTE_MESSAGE_NOTIFICATION", String.valueOf(tap.getExtras().get("intent_extra_deep_link")));
        assertEquals("act-1", tap.getBundleExtra("intent_extra_deep_link_arguments").getString("message_id"));
    }
}

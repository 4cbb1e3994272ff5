package app.core;

import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ui.main.MainNavigationActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * REMOTE_MESSAGE_LIST_VIEW: the message a remote action leaves (RemoteMessageHandler stores it in the app's message
 * table) is listed by MessageListViewModel; the notification's tap opens the list with that message expanded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RemoteMessageHandlerStartTest.App.class)
public class RemoteMessageListStartTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        StartedWithCosmosBackend.backend.stop();
    }

    @Test
    public void theNotificationsTapListsTheStoredMessage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> notifications.getNotification(7) != null));
        Intent tap = Shadows.shadowOf(notifications.getNotification(7).contentIntent).getSavedIntent();

        AppPastTheEula.fromKoin(SetEulaAcceptedUseCase.class).get(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class, tap).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment list = AppPastTheEula.shown(activity);
        assertTrue("shown: " + list, list instanceof RemoteMessageListFragment && list.getView() != null);
        ProtectionLogStartTest.settle(list.getView());
        List<String> rows = ComposeTree.of(list.getView());
        assertTrue(rows.toString(), rows.contains(activity.getString(StatusTextMapper.getTitleRes(EventType.IMPORTANT_MESSAGE)))
                && rows.contains("Please call your admin"));
    }
}

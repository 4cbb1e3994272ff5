package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class NotificationControllerStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theForegroundNotificationFollowsTheAntivirus() {
        ShadowLooper.idleMainLooper();
        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // the antivirus switch, as the antivirus screen's view model turns it (ConnectivityProbe -> ScanService)
        ConnectivityProbe antivirus = (ConnectivityProbe) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(ConnectivityProbe.class), null, null);

        antivirus.setEnabled(true);
        ShadowLooper.idleMainLooper();
        // ForegroundNotificationObserver (started with the app) -> NotificationController2 -> NotificationController
        Notification foreground = notifications.getNotification(2);
        assertNotNull(foreground);
        assertEquals(app.getString(R.string.ultralight_notification_channel_id), foreground.getChannelId());

        antivirus.setEnabled(false);
        ShadowLooper.idleMainLooper();
        assertNull(notifications.getNotification(2));
    }
}

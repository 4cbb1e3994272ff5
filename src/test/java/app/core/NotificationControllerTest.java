package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationControllerTest {
    private final List<String> tracked = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager posted =
            Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    /** An interface whose methods answer false / 0 / null; the tracker's events are recorded. */
    @SuppressWarnings("unchecked")
    private <T> T quiet(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("trackEvent")) tracked.add((String) args[0]);
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            return null;
        });
    }

    private NotificationManager2 notifications() {
        return new NotificationController2(context, quiet(ProtectionStatus.class), false, quiet(AnalyticsTracker.class));
    }

    /** An infection found is posted on the harmful-items channel; tapping it opens what the caller asked for. */
    @Test
    public void infectionNotificationIsPostedWithTheCallersIntent() {
        PendingIntent openScanView = PendingIntent.getActivity(context, 0, new Intent("open.av"), PendingIntent.FLAG_IMMUTABLE);
        InfectedFile file = new InfectedFile("/sdcard/Download/x.apk", null, "EICAR-Test-File", false, false, 68L, null, "x.apk");

        assertTrue(notifications().showNotification(5, openScanView, file));

        assertEquals(1, posted.getAllNotifications().size());
        Notification notification = posted.getAllNotifications().get(0);
        assertEquals("com.telteno.z2.nc.011.harmful_items_ucf", notification.getChannelId());
        assertSame(openScanView, notification.contentIntent);
        assertNotNull(notification.deleteIntent);
        assertEquals("/sdcard/Download/x.apk", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertTrue(tracked.contains("notification_shown"));
    }

    /** The foreground notification is up while a feature needs it, and goes when none does. */
    @Test
    public void foregroundNotificationFollowsTheLocation() {
        NotificationManager2 notifications = notifications();

        notifications.setForegroundLocation(ForegroundNotificationLocation.FOREGROUND_NOTIFICATION_LOCATION_NEEDED);
        Notification foreground = posted.getNotification(2);
        assertNotNull(foreground);
        assertEquals(context.getString(R.string.ultralight_notification_channel_id), foreground.getChannelId());

        notifications.setForegroundLocation(ForegroundNotificationLocation.FOREGROUND_NOTIFICATION_NOT_NEEDED);
        assertNull(posted.getNotification(2));
    }

    /** The finder notification carries its action button, which fires the intent it was given. */
    @Test
    public void finderNotificationCarriesItsAction() {
        PendingIntent enableFinder = PendingIntent.getActivity(context, 1, new Intent("open.finder"), PendingIntent.FLAG_IMMUTABLE);

        assertTrue(notifications().showNotification(19, null, enableFinder));

        Notification notification = posted.getNotification(19);
        assertEquals(1, notification.actions.length);
        assertSame(enableFinder, notification.actions[0].actionIntent);
    }

    /** A scan still running that has found a threat counts its threats, not its safe files. */
    @Test
    public void runningScanResultCountsItsThreats() {
        InfectedFile file = new InfectedFile("/sdcard/Download/x.apk", null, "EICAR-Test-File", false, false, 68L, null, "x.apk");
        List<InfectedFile> infections = new ArrayList<>();
        infections.add(file);
        ScanningState running = new ScanningState(ScanType2.FULL_SYSTEM_SCAN, ScanState2.SCANNING_FILES, null, 10, 5, 0, 0L,
                infections, 0.5f, false, true);

        assertTrue(notifications().showNotification(7, null, running));

        String text = String.valueOf(posted.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals(context.getString(R.string.tc_threats_and_counting,
                context.getResources().getQuantityString(R.plurals.tc_threats_plural, 1, 1)), text);
    }
}

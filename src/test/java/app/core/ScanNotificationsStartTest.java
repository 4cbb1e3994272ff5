package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.telteno.ufo.Infection;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// Notifications from the started app: while the engine scans, the scan's notification is up (gone when the
// scan ends); an infection found gets its own notification with the infection's name.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class ScanNotificationsStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aScanAndAnInfectionAreNotified() throws Exception {
        AvStart app = new AvStart();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        AvPrivacyViewModel screen = AVFragment.access$getViewModel((AVFragment) app.open(ScreenId.ANTIVIRUS, null));
        screen.onScanButtonPressed();
        ShadowLooper.idleMainLooper();
        screen.onScanButtonPressed();
        app.engineScans(7L);
        String scanning = app.activity.getString(R.string.tc_scanning_details_title);
        assertTrue(shown(notifications).toString(), shown(notifications).contains(scanning + " | "));

        Infection infection = new Infection("/data/app/com.bad.app/base.apk", "com.bad.app", true);
        infection.setInfection("Test.Trojan", 1);
        app.reports.onInfectionFound(infection, 7L, null);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(notifications).toString(), shown(notifications).contains(app.activity.getString(R.string.antivirus_infection_title) + " | Test.Trojan"));

        app.engineFinishes(7L, false);
        assertFalse(shown(notifications).toString(), shown(notifications).contains(scanning + " | "));
    }

    /** The posted notifications as "title | text". */
    static List<String> shown(NotificationManager manager) {
        List<String> out = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            out.add(shadowOf(n).getContentTitle() + " | " + shadowOf(n).getContentText());
        }
        return out;
    }
}

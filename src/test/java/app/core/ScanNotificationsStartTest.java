package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;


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

// Notifications from the started app: while the engine's manual scan runs, the scan's notification is up (gone when
// the scan ends); the infection it finds (an installed app its reputation cache knows harmful) gets its own
// notification with the infected app's name.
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
        AvStart.installedAppsLookedUp();
        AvStart.lookedUp(app.install("com.bad.app"), "Android.Test.Trojan");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        AvPrivacyViewModel screen = AVFragment.access$getViewModel((AVFragment) app.open(ScreenId.ANTIVIRUS, null));
        screen.onScanButtonPressed();
        ShadowLooper.idleMainLooper();
        screen.onScanButtonPressed();
        String scanning = app.activity.getString(R.string.tc_scanning_details_title);
        AvStart.until(() -> shown(notifications).toString().contains(scanning + " | "));
        assertTrue(shown(notifications).toString(), shown(notifications).toString().contains(scanning + " | "));

        AvStart.until(() -> screen.getScanProgress().getValue().getPhase() != AvPrivacyViewModel.ScanProgress.ScanPhase.SCANNING);
        // the infected app by its label (its package name, as install labels it)
        assertTrue(shown(notifications).toString(), shown(notifications).contains(app.activity.getString(R.string.antivirus_infection_title) + " | com.bad.app"));
        assertFalse(shown(notifications).toString(), shown(notifications).toString().contains(scanning + " | "));
        // tapped, the infection's notification opens the results past the permission check
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            if (String.valueOf(shadowOf(n).getContentText()).equals("com.bad.app")) {
                Intent tap = shadowOf(n.contentIntent).getSavedIntent();
                assertEquals(IntentFactory.TargetView.TARGET_ANTIVIRUS_RESULTS_VIEW, tap.getSerializableExtra("intent_extra_deep_link"));
                assertTrue(tap.getBundleExtra("intent_extra_deep_link_arguments").getBoolean("intent_extra_override_permissions"));
            }
        }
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

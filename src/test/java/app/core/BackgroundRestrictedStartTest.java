package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telteno.ui.main.MainNavigationActivity;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = BackgroundRestrictedStartTest.RestrictedDevice.class)
public class BackgroundRestrictedStartTest {

    /** The app started behind its check on a device whose system restricts the app's background work. */
    public static class RestrictedDevice extends StartedBehindTheCheck {
        @Override
        public void onCreate() {
            Shadows.shadowOf((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).setBackgroundRestricted(true);
            super.onCreate();
        }
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** At the start the app finds its background work restricted: it posts the warning notification and shows ERROR_BACKGROUND_RESTRICTED. */
    @Test
    public void aRestrictedAppWarnsWithNotificationAndScreen() {
        // past the EULA: stored as EulaVersionChecker.acceptEula stores it
        new EulaStore(RuntimeEnvironment.getApplication()).setInitialEulaAccepted(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(Shadows.shadowOf(notifications).getNotification(15));
        boolean dialogShown = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) dialogShown |= f instanceof BackgroundRestrictionErrorDialog;
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(2131362345).getChildFragmentManager().getFragments()) dialogShown |= f instanceof BackgroundRestrictionErrorDialog;
        assertTrue(dialogShown);
    }
}

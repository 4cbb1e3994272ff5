package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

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
@Config(application = StartedBehindTheCheck.class)
public class PermissionsViewStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** PERMISSION_VIEW lists the permissions still to give; a row's button asks for it, and once granted the row shows it. */
    @Test
    public void thePermissionsScreenAsksForAPermissionAndShowsItGranted() {
        // past the EULA: stored as EulaVersionChecker.acceptEula stores it
        new EulaStore(RuntimeEnvironment.getApplication()).setInitialEulaAccepted(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Navigator navigator = (Navigator) GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
        navigator.navigate(ScreenId.PERMISSION_VIEW, Navigator.NavigationType.MANUAL, null);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362345);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("shown: " + shown, shown instanceof PermissionsFragment);

        // the notification row (its allow button is tagged with the row's type) asks the system for the permission
        View row = shown.getView().findViewWithTag(PermissionType2.POST_NOTIFICATIONS.getDescription());
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // the user allows it: the row turns into the granted mark
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shown.onRequestPermissionsResult(PermissionType2.POST_NOTIFICATIONS.ordinal(),
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        row = shown.getView().findViewWithTag(PermissionType2.POST_NOTIFICATIONS.getDescription());
        assertEquals(View.INVISIBLE, row.getVisibility());
        assertEquals(View.VISIBLE, ((View) row.getParent().getParent()).findViewById(R.id.permissionOkIcon).getVisibility());
    }
}

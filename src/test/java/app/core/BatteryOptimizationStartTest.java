package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class BatteryOptimizationStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The battery-optimisation row asks the system to exempt the app; back from the system's dialog with the exemption, the row shows it granted. */
    @Test
    public void theBatteryRowAsksForTheExemptionAndShowsItGranted() {
        // past the EULA: stored as EulaVersionChecker.acceptEula stores it
        new EulaStore(RuntimeEnvironment.getApplication()).setInitialEulaAccepted(true);
        ActivityController<MainNavigationActivity> controller = Robolectric.buildActivity(MainNavigationActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Navigator navigator = (Navigator) GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
        navigator.navigate(ScreenId.PERMISSION_VIEW, Navigator.NavigationType.MANUAL, null);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(2131362345);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();

        shown.getView().findViewWithTag(PermissionType2.IGNORE_BATTERY_OPTIMIZATIONS.getDescription()).performClick();
        ShadowLooper.idleMainLooper();
        Intent asked = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.getAction());
        assertEquals("package:" + RuntimeEnvironment.getApplication().getPackageName(), asked.getDataString());

        // the user allows it in the system's dialog and comes back to the app
        PowerManager power = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        Shadows.shadowOf(power).setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        controller.pause().resume();
        View okIcon = null;
        for (int i = 0; i < 50 && (okIcon == null || okIcon.getVisibility() != View.VISIBLE); i++) { // the state is read in the background
            ShadowLooper.idleMainLooper();
            View row = shown.getView().findViewWithTag(PermissionType2.IGNORE_BATTERY_OPTIMIZATIONS.getDescription());
            okIcon = ((View) row.getParent().getParent()).findViewById(R.id.permissionOkIcon);
            try { Thread.sleep(50); } catch (InterruptedException e) { break; }
        }
        assertEquals(View.VISIBLE, okIcon.getVisibility());
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.telteno.ui.main.MainNavigationActivity;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class SettingsStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aSettingsRowOpensItsScreenAndTheSwitchChangesItsValue() {
        new EulaStore(RuntimeEnvironment.getApplication()).setInitialEulaAccepted(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362345);
        // the settings button in the main screen's toolbar
        assertTrue(ComposeTree.click(activity.findViewById(2131362633), "main_appmenu_settings"));
        ShadowLooper.idleMainLooper();
        assertTrue("shown: " + shown(host), shown(host) instanceof SettingsFragment);
        SettingsFragment settings = (SettingsFragment) shown(host);
        // the antivirus row opens the antivirus settings, the about row the about screen; back returns to the settings
        assertTrue(ComposeTree.click(settings.getView(), "main_appmenu_settings_antivirus"));
        ShadowLooper.idleMainLooper();
        assertTrue("shown: " + shown(host), shown(host) instanceof AntivirusSettingsFragment && shown(host).getView() != null);
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeTree.click(shown(host).getView(), "main_appmenu_settings_about"));
        ShadowLooper.idleMainLooper();
        assertTrue("shown: " + shown(host), shown(host) instanceof AboutFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue("shown: " + shown(host), shown(host) instanceof SettingsFragment);

        // the diagnostic-data switch changes its value, into the app's store and back into the row
        ScanSettings store = (ScanSettings) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ScanSettings.class), null, null);
        assertEquals(false, store.getConsent());
        assertTrue(ComposeTree.click(shown(host).getView(), "appsettings_acceptdiagnosticdataswitch"));
        ShadowLooper.idleMainLooper();
        assertEquals(true, store.getConsent());
        assertEquals(true, SettingsFragment.viewModelOf((SettingsFragment) shown(host)).getTrackingToggle().getValue());
    }

    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

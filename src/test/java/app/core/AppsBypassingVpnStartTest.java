package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.telteno.ui.main.MainNavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * SETTINGS_APPS_BYPASSING_VPN_VIEW: an installed app switched on in the list is kept once the user leaves the screen,
 * shows as bypassing when the screen opens again, and is what the privacy module hands the VPN at its next start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class AppsBypassingVpnStartTest {
    private static final String BROWSER = "com.example.browser";

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static BypassingApp browserIn(Fragment screen) {
        for (BypassingApp app : AppsBypassingVpnFragment.viewModelOf((AppsBypassingVpnFragment) screen).getBypassingApps().getValue()) {
            if (BROWSER.equals(app.packageName())) return app;
        }
        return null;
    }

    @Test
    public void aChosenAppIsKeptAndShownAsBypassing() {
        android.content.pm.PackageInfo browser = new android.content.pm.PackageInfo();
        browser.packageName = BROWSER;
        browser.applicationInfo = new android.content.pm.ApplicationInfo();
        browser.applicationInfo.packageName = BROWSER;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(browser);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(BROWSER,
                new android.graphics.drawable.ColorDrawable());
        android.content.pm.ResolveInfo launcher = new android.content.pm.ResolveInfo();
        launcher.activityInfo = new android.content.pm.ActivityInfo();
        launcher.activityInfo.packageName = BROWSER;
        launcher.activityInfo.name = BROWSER + ".Main";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);

        MainNavigationActivity activity = AppPastTheEula.start();
        Fragment shown = AppPastTheEula.open(activity, ScreenId.SETTINGS_APPS_BYPASSING_VPN_VIEW, null);
        assertTrue("shown: " + shown, shown instanceof AppsBypassingVpnFragment && shown.getView() != null);
        assertTrue(!browserIn(shown).isExcluded());

        // the user switches the app on; leaving the screen (onPause) keeps the choice
        AppsBypassingVpnFragment.viewModelOf((AppsBypassingVpnFragment) shown).putSetting(BROWSER, true);
        AppPastTheEula.open(activity, ScreenId.ACTION_BACK, null);
        assertEquals(java.util.Collections.singleton(BROWSER), AppPastTheEula.fromKoin(PrivacySettings2.class).getExcludedApps());

        Fragment again = AppPastTheEula.open(activity, ScreenId.SETTINGS_APPS_BYPASSING_VPN_VIEW, null);
        assertTrue(browserIn(again).isExcluded());
    }
}

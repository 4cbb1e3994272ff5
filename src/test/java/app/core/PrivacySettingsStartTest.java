package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.telteno.ui.main.MainNavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * SETTINGS_PRIVACY (the settings screen's privacy row, shown while privacy is available, navigates to it): its switches turn browsing protection and tracking protection
 * off in the privacy module (what the rest of the app reads through PrivacySettings2), and its last row opens the
 * apps that bypass the VPN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class PrivacySettingsStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theSwitchesChangeThePrivacyModuleAndTheRowOpensTheBypassingApps() {
        MainNavigationActivity activity = AppPastTheEula.start();
        Fragment shown = AppPastTheEula.open(activity, ScreenId.SETTINGS_PRIVACY, null);
        assertTrue("shown: " + shown, shown instanceof PrivacySettingsFragment && shown.getView() != null);
        PrivacySettings2 privacy = AppPastTheEula.fromKoin(PrivacySettings2.class);
        assertEquals(Boolean.TRUE, privacy.getAutoProtectData().getValue());
        assertEquals(Boolean.TRUE, privacy.getAutoConnectData().getValue());

        assertTrue(ComposeTree.click(shown.getView(), "privacysettings_browsingprotection"));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, privacy.getAutoProtectData().getValue());
        assertTrue(ComposeTree.click(shown.getView(), "privacysettings_trackingprotection"));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, privacy.getAutoConnectData().getValue());

        assertTrue(ComposeTree.click(shown.getView(), "privacysettings_appsbypassingvpn"));
        ShadowLooper.idleMainLooper();
        assertTrue(AppPastTheEula.shown(activity) instanceof AppsBypassingVpnFragment);
    }
}

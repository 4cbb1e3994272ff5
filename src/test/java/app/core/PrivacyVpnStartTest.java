package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.telteno.ui.main.MainNavigationActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * PRIVACY_VPN: the screen shows the VPN button, its state (off: not connected) and the traffic counters. This user
 * has no subscription that includes privacy, so the feature is NOT_AVAILABLE and nothing starts the VPN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class PrivacyVpnStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theScreenShowsTheVpnOffAndUnavailableWithoutSubscription() {
        MainNavigationActivity activity = AppPastTheEula.start();
        Fragment shown = AppPastTheEula.open(activity, ScreenId.PRIVACY_VPN, null);
        assertTrue("shown: " + shown, shown instanceof PrivacyFragment && shown.getView() != null);

        // the screen's view model is the activity's, as PrivacyFragment resolves it
        VpnPrivacyViewModel model = (VpnPrivacyViewModel) GetViewModelKt.resolveViewModel(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VpnPrivacyViewModel.class), activity.getViewModelStore(), null,
                activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(shown), null);
        assertEquals(VpnConnectionState.DISCONNECTED, model.connectionState().getValue());
        assertEquals(ProvisioningState.NOT_AVAILABLE, model.provisioningObservable().getValue());

        // on the screen: the button, the "not connected" status and the counters at zero
        String off = shown.getString(R.string.privacy_view_string_652).toUpperCase(Locale.ROOT);
        assertEquals(off, ComposeTree.textOf(shown.getView(), "privacy_vpnbuttonstatus"));
        assertTrue(ComposeTree.of(shown.getView()).contains("privacy_vpnbutton"));
        assertEquals("0", ComposeTree.textOf(shown.getView(), "privacy_cookiescount").split(" ")[0]);
        for (android.content.Intent started : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            assertFalse(VpnProxyService.class.getName().equals(started.getComponent().getClassName()));
        }
    }
}

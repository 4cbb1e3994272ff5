package app.core;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.telteno.ui.main.MainNavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The Chrome lite-mode check once the VPN connects, for a user whose stored subscription includes privacy, on a
 * device with Chrome: PRIVACY_VPN's instructions use case (PrivacyViewModel, which its view model starts) runs the
 * Chrome check on the connected state and finds the instructions needed. The dialog itself stays closed: the use
 * case opens it only while its enabled flag is set, which no code sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BehindTheLicence.App.class, shadows = TunnelBuilderShadow.class)
public class ChromeLiteModeCheckStartTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        ShadowVpnService.reset();
    }

    @Test
    public void theConnectedVpnFindsTheInstructionsNeeded() throws Exception {
        SystemEvents.installPackage("com.android.chrome", null);

        MainNavigationActivity activity = AppPastTheEula.start();
        Fragment shown = AppPastTheEula.open(activity, ScreenId.PRIVACY_VPN, null);
        VpnPrivacyViewModel model = (VpnPrivacyViewModel) GetViewModelKt.resolveViewModel(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VpnPrivacyViewModel.class), activity.getViewModelStore(), null,
                activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(shown), null);
        // the screen's own instructions use case (a Koin factory, held by the screen's view model)
        java.lang.reflect.Field held = VpnPrivacyViewModel.class.getDeclaredField("privacyViewModel");
        held.setAccessible(true);
        PrivacyViewModel instructions = (PrivacyViewModel) held.get(model);
        assertEquals(new Result.Success(false), instructions.getResult().getValue());

        BehindTheLicence.turnOn(shown);
        assertEquals(VpnConnectionState.CONNECTED, model.connectionState().getValue());
        assertEquals(new Result.Success(true), instructions.getResult().getValue());
    }
}

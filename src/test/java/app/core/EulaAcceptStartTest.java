package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.telteno.ui.main.MainNavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class EulaAcceptStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void acceptingTheEulaIsKeptAndTheLaunchOrderGoesOn() {
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362345);
        View eula = host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
        View accept = eula.findViewById(2131361944);
        // the licence agreement (first), the privacy policy (third) and the additional terms (optional: shown
        // since their link is set) must all be checked
        check(eula, 2131362208);
        check(eula, 2131362209);
        assertFalse(accept.isEnabled());
        check(eula, 2131362211);
        assertTrue(accept.isEnabled());
        accept.performClick();
        ShadowLooper.idleMainLooper();
        VpnSettingsStore store = GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(VpnSettingsStore.class), null, null);
        assertTrue("acceptance kept", store.isInitialEulaAccepted());
        // the launch order goes on: nothing else is due for this product, so the main status screen
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("shown: " + shown, shown instanceof MainFragment);
    }

    private static void check(View eula, int consentView) {
        ((Switch) eula.findViewById(consentView).findViewById(2131361982)).setChecked(true);
        ShadowLooper.idleMainLooper();
    }
}

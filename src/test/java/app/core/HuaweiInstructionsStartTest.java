package app.core;

import static org.junit.Assert.assertTrue;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class HuaweiInstructionsStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The OEM power-saving instructions show their steps; "continue" hands the user on in the launch order. */
    @Test
    public void theUltraPowerInstructionsShowAndContinue() {
        // past the EULA: stored as EulaVersionChecker.acceptEula stores it
        new EulaStore(RuntimeEnvironment.getApplication()).setInitialEulaAccepted(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Navigator navigator = (Navigator) GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
        navigator.navigate(ScreenId.HUAWEI_INSTRUCTIONS_ULTRA_POWER_INTRODUCTION, Navigator.NavigationType.MANUAL, null);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362345);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("shown: " + shown, shown instanceof InstructionsFragment2 && shown.getView() != null);

        shown.getView().findViewById(2131362145).performClick(); // the secondary button: continue
        ShadowLooper.idleMainLooper();
        shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("shown: " + shown, shown instanceof MainFragment);
    }
}

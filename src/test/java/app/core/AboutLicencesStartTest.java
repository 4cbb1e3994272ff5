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
public class AboutLicencesStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void eachRowOfTheAboutScreenOpensItsLegalPageAndBackReturns() {
        new EulaStore(RuntimeEnvironment.getApplication()).setInitialEulaAccepted(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362345);
        Navigator navigator = (Navigator) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Navigator.class), null, null);
        navigator.navigate(ScreenId.ABOUT_VIEW, Navigator.NavigationType.MANUAL, null);
        ShadowLooper.idleMainLooper();
        assertTrue("shown: " + shown(host), shown(host) instanceof AboutFragment);

        String[][] rows = {
                {"aboutapp_copyright", "CopyrightFragment", null},
                {"aboutapp_licenseterm", "LicenseFragment", "eula_details_view"},
                {"aboutapp_privacypolicy", "LicenseFragment", "privacy_policy_details_view"},
                {"aboutapp_thirdparty", "ThirdPartyLicensesFragment", null}};
        for (String[] row : rows) {
            assertTrue(row[0], ComposeTree.click(shown(host).getView(), row[0]));
            ShadowLooper.idleMainLooper();
            Fragment page = shown(host);
            assertEquals(row[0], row[1], page.getClass().getSimpleName());
            assertTrue(row[0], page.getView() != null);
            if (row[2] != null) assertEquals(row[2], ((BaseFragment) page).getScreenName());
            activity.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
            assertTrue(row[0] + " back: " + shown(host), shown(host) instanceof AboutFragment);
        }
    }

    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class AboutStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theAboutScreenShowsItsVersionLabelAndSevenTapsOnItShowTheSendLogButton() throws InterruptedException {
        new EulaStore(RuntimeEnvironment.getApplication()).setInitialEulaAccepted(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362345);
        Navigator navigator = (Navigator) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Navigator.class), null, null);
        navigator.navigate(ScreenId.ABOUT_AND_HELP_VIEW, Navigator.NavigationType.MANUAL, null);
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeTree.click(shown(host).getView(), "aboutandhelp_aboutapplabel"));
        ShadowLooper.idleMainLooper();
        assertTrue("shown: " + shown(host), shown(host) instanceof AboutFragment);
        android.view.View about = shown(host).getView();
        // the build version shows when the product's flag allows it (ExecuteAction: ProtectionStatus.isEnabled)
        ProtectionStatus product = (ProtectionStatus) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ProtectionStatus.class), null, null);
        String version = activity.getString(R.string.about_app_setup_version_label, product.isEnabled() ? new BuildVersion().getVersion() : "");
        for (int i = 0; i < 40 && !version.equals(ComposeTree.textOf(about, "aboutapp_versionlabel")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(version, ComposeTree.textOf(about, "aboutapp_versionlabel"));
        // its view model's loader of the subscription number gives it
        Object number = ((ReflectiveCaller) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ReflectiveCaller.class), null, null)).get(kotlin.Unit.INSTANCE);
        assertTrue(String.valueOf(number), number instanceof Result.Success);

        for (int tap = 1; tap < 7; tap++) ComposeTree.click(about, "aboutapp_versionlabel");
        ShadowLooper.idleMainLooper();
        assertFalse(ComposeTree.of(about).contains("aboutapp_sendlogbutton"));
        ComposeTree.click(about, "aboutapp_versionlabel");
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeTree.of(about).toString(), ComposeTree.of(about).contains("aboutapp_sendlogbutton"));
    }

    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

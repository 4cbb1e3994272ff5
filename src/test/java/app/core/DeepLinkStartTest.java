package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.telteno.ui.main.MainNavigationActivity;

import java.util.Arrays;
import java.util.List;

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
public class DeepLinkStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theRestartNotificationsDeepLinkOpensItsErrorScreen() {
        new EulaStore(RuntimeEnvironment.getApplication()).setInitialEulaAccepted(true);
        // the intent a notification's deep link carries, from the app's own factory
        IntentFactory factory = (IntentFactory) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(IntentFactory.class), null, null);
        Intent intent = factory.createIntent(IntentFactory.TargetView.TARGET_ERROR_RESTART_NEEDED, null);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        ErrorDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ErrorDialog) dialog = (ErrorDialog) fragment;
        }
        // DeepLinkViewModel mapped the target to ERROR_RESTART_NEEDED: the error dialog with the restart texts
        assertNotNull(activity.getSupportFragmentManager().getFragments().toString(), dialog);
        List<String> shown = ComposeTree.ofShownDialogs();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(activity.getString(R.string.vpn_restart_needed_title),
                activity.getString(R.string.vpn_restart_needed_body, activity.getString(R.string.app_name)))));
    }
}

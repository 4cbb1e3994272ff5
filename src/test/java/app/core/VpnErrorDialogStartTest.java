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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * ERROR_OTHER_VPN_IN_ALWAYS_ON_MODE: the VPN error notification's tap (the Intent the app's IntentFactory makes for
 * it) opens the app on the error dialog that names the other always-on VPN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class VpnErrorDialogStartTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theErrorNotificationOpensTheAlwaysOnConflictDialog() {
        ShadowLooper.idleMainLooper();
        AppPastTheEula.fromKoin(SetEulaAcceptedUseCase.class).get(true);
        Intent tap = AppPastTheEula.fromKoin(IntentFactory.class).createIntent(IntentFactory.TargetView.TARGET_ERROR_OTHER_VPN_IN_ALWAYS_ON_MODE, null);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class, tap).setup().get();
        ShadowLooper.idleMainLooper();
        boolean shown = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) shown |= f instanceof ErrorDialog;
        assertTrue(shown);
        assertTrue(ComposeTree.ofShownDialogs().contains(activity.getString(R.string.vpn_warning_title)));

        // "more" opens the system's VPN settings, where the other app's always-on mode is switched off
        assertTrue(ComposeTree.clickInShownDialogs("dialog_actionbutton"));
        ShadowLooper.idleMainLooper();
        assertEquals("android.net.vpn.SETTINGS", Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }
}

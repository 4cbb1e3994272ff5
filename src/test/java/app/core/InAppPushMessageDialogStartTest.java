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

/**
 * IN_APP_PUSH_MESSAGE_DIALOG: NavigationMapper gives it a custom dialog type, which this activity doesn't show (no
 * class of the tree draws that dialog); the instruction isn't taken for "back" either, so the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class InAppPushMessageDialogStartTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theCustomDialogTypeNeitherOpensNorGoesBack() {
        MainNavigationActivity activity = AppPastTheEula.start();
        Fragment list = AppPastTheEula.open(activity, ScreenId.REMOTE_MESSAGE_LIST_VIEW, null);
        assertTrue("shown: " + list, list instanceof RemoteMessageListFragment);
        int fragments = activity.getSupportFragmentManager().getFragments().size();

        Fragment after = AppPastTheEula.open(activity, ScreenId.IN_APP_PUSH_MESSAGE_DIALOG, null);
        assertTrue("shown: " + after, after == list);
        assertEquals(fragments, activity.getSupportFragmentManager().getFragments().size());
    }
}

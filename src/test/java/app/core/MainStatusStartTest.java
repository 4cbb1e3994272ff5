package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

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
public class MainStatusStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aUserPastTheEulaSeesTheMainStatus() {
        // the EULA was accepted before: the app's own store of the acceptance says so
        new EulaStore(RuntimeEnvironment.getApplication()).setInitialEulaAccepted(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362345);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("shown: " + shown, shown instanceof MainFragment && shown.getView() != null);
        // the toolbar carries the main screen's menu: the events and the settings buttons
        List<String> toolbar = ComposeTree.of(activity.findViewById(2131362633));
        assertEquals(Arrays.asList("main_app_menu_events", "main_appmenu_settings"), toolbar);
        // the status the view model works out from the features' states, shown in the header
        List<String> main = ComposeTree.of(shown.getView());
        assertTrue(main.toString(), main.containsAll(Arrays.asList("main_status_view", "main_status_header",
                activity.getString(R.string.main_compute_status_5))));
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telteno.ui.main.MainNavigationActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.annotation.Config;

/**
 * Analytics events: a screen the app opens is tracked (BaseFragment -> AnalyticsTracker, the app's AppTracker). The
 * tracker sets up the event queue (UpstreamQueue, whose pending events and batches are kept in the "upstream"
 * preferences) and asks for its upload endpoint only when the product allows tracking (ProtectionStatus.isSubscribed,
 * which AppTrackerFactory hands it); this product doesn't, so the event is neither stored nor uploaded.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class AnalyticsEventStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aTrackedScreenIsNeitherStoredNorUploadedWhileTheProductDisallowsTracking() throws Exception {
        MainNavigationActivity activity = AppPastTheEula.start();
        assertFalse(AppPastTheEula.fromKoin(ProtectionStatus.class).isSubscribed());
        assertEquals("about_view", ((BaseFragment) AppPastTheEula.open(activity, ScreenId.ABOUT_VIEW, null)).getScreenName());
        // the events go through the queue's one executor: once a later task has run, the screen's event has been handed on
        Field implementation = UpstreamClient.class.getDeclaredField("implementation");
        implementation.setAccessible(true);
        ((UpstreamImplementation) implementation.get(null)).executor.submit(() -> null).get();
        assertTrue(activity.getSharedPreferences("upstream", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}

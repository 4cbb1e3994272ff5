package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Switch;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;
import com.telteno.ucf.services.dis.DisStatusUploadStartTest;
import com.telteno.ui.main.MainNavigationActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Analytics events: the user accepts the EULA with its usage-data switch on (ConsentViewModel -> ParcelWriteHandler
 * -> AppTracker.setTrackingEnabled); the main screen the launch order then opens is tracked (BaseFragment ->
 * AnalyticsTracker, the app's AppTracker). The event queue (UpstreamQueue, kept in the "upstream" preferences) stores
 * it and posts it in a gzip batch to the dis2 analytics URL of the stored services information, which names the DIS
 * stand-in on this machine. The stand-in refuses the first post (503): the batch stays stored and is posted again
 * after the queue's backoff (10 s after a first failure); taken, it leaves the queue empty.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(application = DisStatusUploadStartTest.App.class)
public class AnalyticsEventStartTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        DisStatusUploadStartTest.backend.stop();
    }

    @Test
    public void aScreenOpenedWithTheUsageDataConsentIsStoredAndUploadedInABatchRetriedAfterAFailure() {
        DisStatusUploadStartTest.backend.setStatus(503);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        SharedPreferences queue = activity.getSharedPreferences("upstream", Context.MODE_PRIVATE);
        View eula = AppPastTheEula.shown(activity).getView();
        // the licence agreement, the usage data (second), the privacy policy and the additional terms
        for (int consent : new int[] {2131362208, 2131362210, 2131362209, 2131362211}) {
            ((Switch) eula.findViewById(consent).findViewById(2131361982)).setChecked(true);
            ShadowLooper.idleMainLooper();
        }
        assertFalse("the EULA screen, tracked without the consent, isn't stored", queue.getAll().toString().contains("eula_view"));
        eula.findViewById(2131361944).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppPastTheEula.shown(activity) instanceof MainFragment);

        List<String> uploads = DisStatusUploadStartTest.backend.getUploads();
        BooleanSupplier posted = () -> uploads.stream().filter(u -> u.matches(
                "/tenant/.*/topic/analytics/contentformat/base-v2-client \\[.*\"action_id\":\"main_view\".*\\]")).count() == 1;
        assertTrue(uploads.toString(), StartedWithCosmosBackend.waitUntil(posted));
        long failed = System.currentTimeMillis();
        assertTrue("kept for the retry", stored(queue).contains("main_view"));
        DisStatusUploadStartTest.backend.setStatus(200);
        BooleanSupplier postedAgain = () -> uploads.stream().filter(u -> u.contains("\"main_view\"")).count() == 2;
        assertTrue(StartedWithCosmosBackend.waitUntil(postedAgain) || StartedWithCosmosBackend.waitUntil(postedAgain));
        assertTrue(System.currentTimeMillis() - failed >= 9000);
        StartedWithCosmosBackend.waitUntil(() -> "[]".equals(stored(queue)));
        assertEquals("[]", stored(queue));
    }

    /** The queue's stored events: those not yet batched, then the head of the batches waiting for upload. */
    private static String stored(SharedPreferences queue) {
        PendingRequestQueue requests = new PendingRequestQueue();
        requests.restore(queue.getString("pendingRequests", ""));
        return queue.getString("pendingEvents", "") + (requests.size() > 0 ? requests.peek().getEvents() : "");
    }
}

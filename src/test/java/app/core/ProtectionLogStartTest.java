package app.core;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.fragment.app.Fragment;

import com.telteno.ui.main.MainNavigationActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * PROTECTION_LOG_VIEW and PROTECTION_LOG_DETAIL_VIEW: the sites in the app's traffic-log database (written as
 * VpnStatusMonitor writes the proxy's verdicts), a blocked and an allowed one, are listed on the log screen; picking
 * the blocked one shows its details: kind, verdict and category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class ProtectionLogStartTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Lets the background loads finish and the frames run; Robolectric draws nothing, so the layout pass a draw
     * would run is asked for. */
    static void settle(View view) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            layout(view);
        }
    }

    private static void layout(View view) {
        if (view instanceof RootForTest) ((RootForTest) view).measureAndLayoutForTest();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layout(((ViewGroup) view).getChildAt(i));
        }
    }

    private static SiteCategories categories(String category) {
        SiteCategories categories = new SiteCategories(null, 1, null);
        categories.setCategories(Collections.singletonList(category));
        return categories;
    }

    @Test
    public void theLogListsBlockedAndAllowedSitesWithDetails() throws Exception {
        MainNavigationActivity activity = AppPastTheEula.start();
        TrafficRecordStore log = AppPastTheEula.fromKoin(TrafficRecordStore.class);
        // the proxy's threads write the verdicts, off the main thread
        Thread writer = new Thread(() -> {
            log.insert(new TrafficLogData("http://harmful.example/", TrackingType.HARMFUL_SITES,
                    SiteVerdict.BLOCKED_SCAN_HARMFUL, categories("malware"), 2000L));
            log.insert(new TrafficLogData("http://safe.example/", TrackingType.TRACKING_SITES,
                    SiteVerdict.ALLOWED_CLEAN, categories("news"), 1000L));
        });
        writer.start();
        writer.join();

        Fragment list = AppPastTheEula.open(activity, ScreenId.PROTECTION_LOG_VIEW, null);
        assertTrue("shown: " + list, list instanceof ProtectionLogFragment && list.getView() != null);
        settle(list.getView());
        List<String> rows = ComposeTree.of(list.getView());
        assertTrue(rows.toString(), rows.contains("http://harmful.example/") && rows.contains("http://safe.example/"));

        // newest first: the first row is the blocked site; picking it opens its details
        assertTrue(ComposeTree.click(list.getView(), "protectionlogview_itemname"));
        ShadowLooper.idleMainLooper();
        Fragment detail = AppPastTheEula.shown(activity);
        assertTrue("shown: " + detail, detail instanceof ProtectionLogDetailFragment && detail.getView() != null);
        settle(detail.getView());
        List<String> screen = ComposeTree.of(detail.getView());
        assertTrue(screen.toString(), screen.contains(activity.getString(ResourceIdMapper.getTrackingTypeStringId(TrackingType.HARMFUL_SITES))));
        assertTrue(screen.contains(activity.getString(ResourceIdMapper.getSiteVerdictStringId(SiteVerdict.BLOCKED_SCAN_HARMFUL))));
        assertTrue(screen.contains(activity.getString(ResourceIdMapper.getCategoryStringId("malware"))));
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telteno.ufo.SyncURLScanResult;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The false-positive report's accepted branch: the scan engine takes the report, the screen says so and the
 * site leaves the protection log (ReportSubmitCallback hands it to PolicyHolder).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class FalsePositiveAcceptedStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void anAcceptedReportTakesTheSiteOutOfTheLog() throws InterruptedException {
        AvStart app = new AvStart();
        app.urlReport = new SyncURLScanResult(1);
        TrafficRecordStore log = AvStart.koin(TrafficRecordStore.class);
        TrafficLogData[] found = new TrafficLogData[1];
        offMain(() -> log.insert(new TrafficLogData("blocked.example", TrackingType.HARMFUL_SITES,
                SiteVerdict.BLOCKED_REPUTATION_HARMFUL, new SiteCategories(Collections.emptyList()), 1700000000000L)));

        Bundle args = new Bundle();
        args.putString("SelectedLog", "blocked.example");
        Fragment detail = app.open(ScreenId.PROTECTION_LOG_DETAIL_VIEW, args);
        assertTrue(ComposeTree.click(detail.getView(), "protectionlogview_itemdetailbutton"));
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeTree.clickInShownDialogs("protectionlogview_itemdetailconfirmactionbutton"));
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(app.activity.getString(R.string.protection_log_detail_toast_make_text_2), ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 50; i++) {
            offMain(() -> found[0] = log.findBySite("blocked.example"));
            if (found[0] == null) break;
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNull(found[0]);
    }

    private static void offMain(Runnable step) throws InterruptedException {
        Thread thread = new Thread(step);
        thread.start();
        thread.join();
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A site reported as wrongly blocked, from the protection log's details, goes to the bound engine's own
 * reportFalsePositive (SyncURLScanner.reportURL). The engine begins behind its doorman's licence check; it sends a
 * report only to Mind, whose service it looks up under a hidden (blank) name that no doorman answer holds, so it
 * answers that the report wasn't sent, and the screen says the report isn't accepted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class FalsePositiveReportStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theEngineAnswersAReportedSiteAndTheScreenSaysItIsNotAccepted() throws Exception {
        AvStart app = new AvStart();
        AvStart.doormanAnswered("https://localhost/");
        // a site the protection blocked, in the app's own protection log as VpnStatusMonitor writes it
        TrafficRecordStore log = AvStart.koin(TrafficRecordStore.class);
        Thread writer = new Thread(() -> log.insert(new TrafficLogData("http://blocked.example/", TrackingType.HARMFUL_SITES,
                SiteVerdict.BLOCKED_REPUTATION_HARMFUL, new SiteCategories(Collections.emptyList()), 1700000000000L)));
        writer.start();
        writer.join();

        Bundle args = new Bundle();
        args.putString("SelectedLog", "http://blocked.example/");
        Fragment detail = app.open(ScreenId.PROTECTION_LOG_DETAIL_VIEW, args);
        assertTrue(ComposeTree.of(detail.getView()).contains("http://blocked.example/"));
        // "report": the confirmation, then the report goes to the engine (SessionService)
        assertTrue(ComposeTree.click(detail.getView(), "protectionlogview_itemdetailbutton"));
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeTree.clickInShownDialogs("protectionlogview_itemdetailconfirmactionbutton"));
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ShadowLog.getLogsForTag("Ultralight").stream().anyMatch(item -> item.msg.equals("Sending FP: Mind is not enabled.")));
        assertEquals(app.activity.getString(R.string.protection_log_detail_toast_make_text), ShadowToast.getTextOfLatestToast());
    }
}

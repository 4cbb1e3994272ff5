package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.telteno.ui.main.MainNavigationActivity;

import java.util.Collections;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class FalsePositiveReportStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void reportingABlockedSiteAsWronglyBlockedAnswers() throws InterruptedException {
        new EulaStore(RuntimeEnvironment.getApplication()).setInitialEulaAccepted(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362345);
        // a site the protection blocked, in the app's own protection log
        TrafficRecordStore log = (TrafficRecordStore) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(TrafficRecordStore.class), null, null);
        Thread writer = new Thread(() -> log.insert(new TrafficLogData("blocked.example", TrackingType.HARMFUL_SITES,
                SiteVerdict.BLOCKED_REPUTATION_HARMFUL, new SiteCategories(Collections.emptyList()), 1700000000000L)));
        writer.start();
        writer.join();

        Bundle args = new Bundle();
        args.putString("SelectedLog", "blocked.example");
        Navigator navigator = (Navigator) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Navigator.class), null, null);
        navigator.navigate(ScreenId.PROTECTION_LOG_DETAIL_VIEW, Navigator.NavigationType.MANUAL, args);
        ShadowLooper.idleMainLooper();
        Fragment detail = shown(host);
        assertTrue(ComposeTree.of(detail.getView()).contains("blocked.example"));

        // "report": the confirmation, then the report goes to the scan service (SessionService)
        assertTrue(ComposeTree.click(detail.getView(), "protectionlogview_itemdetailbutton"));
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeTree.clickInShownDialogs("protectionlogview_itemdetailconfirmactionbutton"));
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // no scan engine answers here: the report isn't accepted, and the screen says so
        assertEquals(activity.getString(R.string.protection_log_detail_toast_make_text), ShadowToast.getTextOfLatestToast());
    }

    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

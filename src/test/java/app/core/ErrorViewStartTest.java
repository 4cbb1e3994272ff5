package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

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
public class ErrorViewStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theErrorViewShowsItsTextsAndItsButtonAnswersAndCloses() {
        new EulaStore(RuntimeEnvironment.getApplication()).setInitialEulaAccepted(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Bundle answer = new Bundle();
        answer.putString("choice", "retry");
        Bundle args = ErrorDialog.Companion.createBundle("Title", "What went wrong", "error_view", null, null,
                "Retry", null, "retry_key", answer, null, "Close", null, null, null, null, false, false, false);
        Bundle[] received = new Bundle[1];
        activity.getSupportFragmentManager().setFragmentResultListener("retry_key", activity, (key, result) -> received[0] = result);

        Navigator navigator = (Navigator) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Navigator.class), null, null);
        navigator.navigate(ScreenId.ERROR_VIEW, Navigator.NavigationType.MANUAL, args);
        ShadowLooper.idleMainLooper();
        List<String> shown = ComposeTree.ofShownDialogs();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Title", "What went wrong", "dialog_actionbutton")));

        // the primary button hands its answer to the caller and closes the dialog
        assertTrue(ComposeTree.clickInShownDialogs("dialog_actionbutton"));
        ShadowLooper.idleMainLooper();
        assertEquals("retry", received[0].getString("choice"));
        assertFalse(ComposeTree.ofShownDialogs().contains("What went wrong"));
    }
}

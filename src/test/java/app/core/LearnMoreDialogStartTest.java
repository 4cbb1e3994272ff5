package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// LEARN_MORE_DIALOG from the started app: the dialog shows the text it is handed (an infection's "learn more")
// and its button closes it.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class LearnMoreDialogStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theDialogShowsItsTextAndCloses() {
        AvStart app = new AvStart();
        Bundle args = new Bundle();
        args.putInt("LearnMoreTextIdKey", R.string.infection_details_learn_more);
        app.open(ScreenId.LEARN_MORE_DIALOG, args);
        LearnMoreDialogFragment dialog = app.find(LearnMoreDialogFragment.class);
        TextView text = dialog.getView().findViewById(R.id.learn_more_text_view);
        assertEquals(app.activity.getString(R.string.infection_details_learn_more), text.getText().toString());
        dialog.getView().findViewById(R.id.dismiss_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(app.find(LearnMoreDialogFragment.class) == null);
    }
}

/*
 * Dismiss action for the learn-more dialog. It records the got-it event under a fixed screen name
 * rather than the fragment's, then clears showLearnMore so the dialog closes on the next
 * recomposition.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

final class LearnMoreAvAction extends Lambda implements Function0 {

    final AntivirusSettingsFragment fragment;
    final MutableState showLearnMore;

    LearnMoreAvAction(AntivirusSettingsFragment fragment, MutableState showLearnMore) {
        super(0);
        this.fragment = fragment;
        this.showLearnMore = showLearnMore;
    }

    @Override
    public Object invoke() {

        onGotItClick();
        return (Object) Unit.INSTANCE;
    }

    public final void onGotItClick() {
        fragment.getTracker().trackEventWithData(
                "av_feature_learn_more_view",
                "av_learn_more_got_it_action",
                null, null, false
        );
        // Cleared after tracking, so the event is sent even when the flag is already false.
        BooleanCallback.setBoolean(showLearnMore, false);
    }
}

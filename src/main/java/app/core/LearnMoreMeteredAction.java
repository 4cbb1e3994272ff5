/*
 * Opens the learn-more dialog from the metered-connection link by setting the shared showLearnMore
 * flag, then tracks the click under the fragment's screen name.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

final class LearnMoreMeteredAction extends Lambda implements Function0 {

    final AntivirusSettingsFragment fragment;
    final MutableState showLearnMore;

    LearnMoreMeteredAction(AntivirusSettingsFragment fragment, MutableState showLearnMore) {
        super(0);
        this.fragment = fragment;
        this.showLearnMore = showLearnMore;
    }

    @Override
    public Object invoke() {

        onLearnMoreClick();
        return (Object) Unit.INSTANCE;
    }

    public final void onLearnMoreClick() {
        // Because the flag is set first, the dialog still opens on the next recomposition even if
        // the tracking call throws.
        BooleanCallback.setBoolean(showLearnMore, true);
        fragment.getTracker().trackEventWithData(
                fragment.getScreenName(),
                "settings_learn_more_about_metered_connection_action",
                null, null, false
        );
    }
}

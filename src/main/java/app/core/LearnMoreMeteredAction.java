package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LearnMoreMeteredAction extends Lambda implements Function0<Unit> {

    final AntivirusSettingsFragment fragment;
    final MutableValue showLearnMore;

    LearnMoreMeteredAction(AntivirusSettingsFragment fragment, MutableValue showLearnMore) {
        this.fragment = fragment;
        this.showLearnMore = showLearnMore;
        super(0);
    }

    @Override
    public Object invoke() {

        onLearnMoreClick();
        return (Object) Unit.INSTANCE;
    }

    /**
     * Opens the dialog by setting the shared flag. The event is logged on every tap, even when the
     * dialog is already open.
     */
    public final void onLearnMoreClick() {
        BooleanCallback.setBoolean(showLearnMore, true);
        fragment.getAnalytics().trackEvent(
                fragment.getScreenName(),
                "settings_learn_more_about_metered_connection_action",
                null, null, false
        );
    }
}

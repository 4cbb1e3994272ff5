package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LearnMoreAvAction extends Lambda implements Function0<Unit> {

    final AntivirusSettingsFragment fragment;
    final MutableValue showLearnMore;

    LearnMoreAvAction(AntivirusSettingsFragment fragment, MutableValue showLearnMore) {
        this.fragment = fragment;
        this.showLearnMore = showLearnMore;
        super(0);
    }

    @Override
    public Object invoke() {

        onGotItClick();
        return (Object) Unit.INSTANCE;
    }

    /**
     * The event is logged under a fixed screen name rather than the fragment's. The flag is
     * cleared afterwards, which closes the dialog on the next recomposition.
     */
    public final void onGotItClick() {
        fragment.getAnalytics().trackEvent(
                "av_feature_learn_more_view",
                "av_learn_more_got_it_action",
                null, null, false
        );
        BooleanCallback.setBoolean(showLearnMore, false);
    }
}

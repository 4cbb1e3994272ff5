/*
 * Composable body rendered inside the UcfTheme wrapper. It reads the four collected states and the
 * remembered showLearnMore flag, derives the values the settings content shows, and wires up the
 * switch and learn-more callbacks. It then composes LearnMoreDialog on every non-skipped pass, and
 * the dialog's visibility follows showLearnMore.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;

final class AvSettingsContentBody extends Lambda implements Function2 {
    /**
     * States collected by BooleanCallback; reading them during composition subscribes this body to
     * their changes, so it recomposes when they change.
     */
    final State avActivated;
    final State avAvailable;
    final State meteredScanEnabled;
    final State networkType;
    final AntivirusSettingsFragment fragment;
    /**
     * Shared flag for the learn-more dialog: the metered learn-more action sets it to true and the
     * dialog's got-it action sets it to false.
     */
    final MutableState showLearnMore;

    AvSettingsContentBody(State<Boolean> avActivated, State<Boolean> avAvailable, State<Boolean> meteredScanEnabled, State<? extends NetworkType> networkType, AntivirusSettingsFragment fragment, MutableState showLearnMore) {
        super(2);
        this.avActivated = avActivated;
        this.avAvailable = avAvailable;
        this.meteredScanEnabled = meteredScanEnabled;
        this.networkType = networkType;
        this.fragment = fragment;
        this.showLearnMore = showLearnMore;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) (Object) o2).intValue());
        return (Object) Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // When the change bits show no input changed (for example, i=2 gives i & 11 == 2) and the
        // composer allows skipping, the previous output is reused and no state is read.
        if (((i & 11) == 2) && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(221425529, i, -1, "com.example.ui.settings.AntivirusSettingsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (AntivirusSettingsFragment.kt:107)");
            }
            // The third and fourth arguments are gated by avAvailable. With avAvailable false,
            // both are false whatever meteredScanEnabled and networkType hold. With it true, the
            // fourth is true only for NetworkType.METERED.
            AntivirusSettingsComposables.AvSettingsContent(
                    BooleanCallback.isEnabled(avActivated),
                    BooleanCallback.isChecked(avAvailable),
                    BooleanCallback.isTrue(meteredScanEnabled) && BooleanCallback.isChecked(avAvailable),
                    BooleanCallback.getNetworkType(networkType) == NetworkType.METERED && BooleanCallback.isChecked(avAvailable),
                    new AvActivationToggleAction(
                            fragment,
                            avAvailable
                    ),
                    new MeteredScanToggleAction(
                            fragment
                    ),
                    new LearnMoreMeteredAction(
                            fragment,
                            showLearnMore
                    ),
                    composer,
                    0
            );

            // Composed on every non-skipped pass so the dialog can appear or disappear as
            // showLearnMore changes; each recomposition creates new action objects.
            AntivirusSettingsComposables.LearnMoreDialog(
                    BooleanCallback.isBooleanStateTrue(showLearnMore),
                    new LearnMoreAvAction(
                            fragment,
                            showLearnMore
                    ),
                    composer,
                    0,
                    0
            );

            // Closes the trace section opened above, but only when tracing is active, matching the
            // start check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}

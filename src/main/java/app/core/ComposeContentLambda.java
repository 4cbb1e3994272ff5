/*
 * Draws the infection details screen inside a Compose group. It passes InfectionDetailsScreen the
 * infected file, the view model's selected name, the current enabled flag, the learn-more data and
 * three callbacks. Those callbacks route dismissal, the removal action and name selection back to
 * the fragment's view model. ComposeContent creates it inside UcfTheme.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposeContentLambda extends Lambda implements Function2 {
    final InfectedFile val$file;
    final InfectionDetailsDialogFragment fragment;
    final State<Boolean> val$state1;
    final State<MalwareLearnMoreData> val$state2;

    ComposeContentLambda(InfectedFile infectedFile, InfectionDetailsDialogFragment infectionDetailsDialogFragment, State<Boolean> state, State<MalwareLearnMoreData> state2) {
        super(2);
        this.val$file = infectedFile;
        this.fragment = infectionDetailsDialogFragment;
        this.val$state1 = state;
        this.val$state2 = state2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Compose calls the lambda with the composer and an int of changed bits; the boxed Number
        // is unpacked before content runs.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int intValue) {
        // The body is skipped only when the changed bits masked with 11 equal 2 and the composer
        // reports it may skip. In every other case the screen is emitted again.
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key is the same key ComposeContent passes to composableLambda for
                // this lambda, so trace events and the group line up.
                ComposerKt.traceEventStart(2118565237, intValue, -1, "com.telteno.ui.antivirus.InfectionDetailsDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (InfectionDetailsDialogFragment.kt:181)");
            }
            // Both State values are read inside this group through ComposeContent's static
            // readers, so a new enabled or learn-more value recomposes this screen.
            InfectionDetailsKt.InfectionDetailsScreen(this.val$file, InfectionDetailsDialogFragment.getViewModel(this.fragment).getSelectedName(), InfectionDetailsDialogFragment.ComposeContent.isEnabled(this.val$state1), InfectionDetailsDialogFragment.ComposeContent.learnMoreData(this.val$state2), new InfectionDismissAction(this.fragment), new InfectionActionCallback(this.fragment), new SubmitNameCallback(this.fragment), composer, 4104, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}

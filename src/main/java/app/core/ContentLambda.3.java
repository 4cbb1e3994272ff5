/*
 * Renders the dialog body inside the theme. It reads the two observed State values and calls
 * RestrictionErrorDialog with them and three callbacks bound to the dialog: a one-argument toggle,
 * a no-argument dismiss and a one-argument warning-shown reporter.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RestrictionDialogContentLambda extends Lambda implements Function2 {
    final State<Boolean> shown;
    final State<BackgroundRestrictionState> status;
    final BackgroundRestrictionErrorDialog dialog;

    RestrictionDialogContentLambda(State<Boolean> shown, State<BackgroundRestrictionState> status, BackgroundRestrictionErrorDialog dialog) {
        super(2);
        this.shown = shown;
        this.status = status;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        // Skips this group when the change flags show no new input and the composer allows it,
        // keeping the last rendered dialog.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1325618289, $changed, -1, "com.example.ui.app.BackgroundRestrictionErrorDialog.onCreateView.<anonymous>.<anonymous>.<anonymous> (BackgroundRestrictionErrorDialog.kt:56)");
            }
            // The State values are read here, on each run of this lambda, so a change in either
            // LiveData recomposes this call with fresh arguments. The three callback objects are
            // built anew on each run.
            RestrictionErrorDialogKt.RestrictionErrorDialog(BackgroundRestrictionErrorDialog.ContentView.showDialogValue(this.shown),
                    BackgroundRestrictionErrorDialog.ContentView.stateValue(this.status),
                    (Function1) new ToggleAction(this.dialog),
                    (Function0) new RestrictionDismissAction(this.dialog),
                    (Function1) new WarningShownAction(this.dialog), $composer, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}

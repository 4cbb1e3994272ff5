/*
 * Error callback for the activation flow's result. Whatever kind of exception arrives, it logs the
 * exception's text and sets the view model's state to ERROR through the static accessor.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FinishErrorHandler extends Lambda implements Function1 {
    final ActivationViewModel viewModel;

    FinishErrorHandler(ActivationViewModel activationViewModel) {
        super(1);
        this.viewModel = activationViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        onError((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void onError(Exception it) {
        DiagnosticLogger.logError("ActivationViewModel", "Finish error: " + it, true);
        ActivationViewModel.getMutableActivationState(this.viewModel).setValue(ActivationViewModel.ActivationState.ERROR);
    }
}

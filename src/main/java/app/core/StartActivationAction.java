/*
 * Success callback for the activation flow's result. It logs and sets the view model's state to
 * START_ACTIVATION through the static accessor; invoke casts its argument to Unit, so any other
 * type throws.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StartActivationAction extends Lambda implements Function1 {
    final ActivationViewModel viewModel;

    StartActivationAction(ActivationViewModel activationViewModel) {
        super(1);
        this.viewModel = activationViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        onStart((Unit) obj);
        return Unit.INSTANCE;
    }

    public final void onStart(Unit it) {
        DiagnosticLogger.logDebug("ActivationViewModel", "Start activation", true);
        ActivationViewModel.getMutableActivationState(this.viewModel).setValue(ActivationViewModel.ActivationState.START_ACTIVATION);
    }
}

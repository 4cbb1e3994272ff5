/*
 * Error callback for the VPN service info fetch. It logs the exception's text and sets the view
 * model's state to ERROR, the same outcome as the other two error handlers.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VpnInfoErrorHandler extends Lambda implements Function1 {
    final ActivationViewModel viewModel;

    VpnInfoErrorHandler(ActivationViewModel activationViewModel) {
        super(1);
        this.viewModel = activationViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        onError((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void onError(Exception it) {
        DiagnosticLogger.logError("ActivationViewModel", "Error on fetching vpn service info: " + it, true);
        ActivationViewModel.getMutableActivationState(this.viewModel).setValue(ActivationViewModel.ActivationState.ERROR);
    }
}

/*
 * Error callback for the provisioning result, and every path ends by setting the view model's
 * state to ERROR. A ProvisioningException is logged first, and codes -19, -20 and -21 also set
 * advanceLaunchTarget to 1.
 */
package app.core;

import com.telteno.ucf.interfaces.provisioning.ProvisioningException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActivationErrorHandler extends Lambda implements Function1 {
    final ActivationViewModel viewModel;

    ActivationErrorHandler(ActivationViewModel activationViewModel) {
        super(1);
        this.viewModel = activationViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        onError((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void onError(Exception it) {
        // Other exception types are not logged here but still reach the ERROR assignment below.
        if (it instanceof ProvisioningException) {
            DiagnosticLogger.logError("ActivationViewModel", "Provisioning error: " + it, true);
            switch (((ProvisioningException) it).getCode()) {
                case -21:
                case -20:
                case -19:
                    // Set before the ERROR state, so an observer of both sees the new target
                    // first; for example, code -20 yields 1 and then ERROR, while code -5 yields
                    // only ERROR.
                    this.viewModel.getAdvanceLaunchTarget().setValue(Integer.valueOf(1));
                    break;
                default:
                    break;
            }
        }
        ActivationViewModel.getMutableActivationState(this.viewModel).setValue(ActivationViewModel.ActivationState.ERROR);
    }
}

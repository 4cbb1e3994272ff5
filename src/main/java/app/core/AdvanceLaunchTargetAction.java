/*
 * Success callback for the provisioning result. It logs, then asks the view model's launch router
 * to load with true, reaching the private router through ActivationViewModel's static accessor;
 * the Unit argument carries no data.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AdvanceLaunchTargetAction extends Lambda implements Function1 {
    final ActivationViewModel viewModel;

    AdvanceLaunchTargetAction(ActivationViewModel activationViewModel) {
        super(1);
        this.viewModel = activationViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        onAdvance((Unit) obj);
        return Unit.INSTANCE;
    }

    public final void onAdvance(Unit it) {
        DiagnosticLogger.logDebug("ActivationViewModel", "Advance to next launch target", true);
        ActivationViewModel.getLaunchRouter(this.viewModel).load(true);
    }
}

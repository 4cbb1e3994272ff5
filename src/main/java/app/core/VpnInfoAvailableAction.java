/*
 * Success callback for the VPN service info result. A non-null info is logged and sets the view
 * model's state to START_ACTIVATION, the same state the activation flow's success sets.
 */
package app.core;

import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VpnInfoAvailableAction extends Lambda implements Function1 {
    final ActivationViewModel viewModel;

    VpnInfoAvailableAction(ActivationViewModel activationViewModel) {
        super(1);
        this.viewModel = activationViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        onVpnInfoAvailable((VpnServiceInfoData) obj);
        return Unit.INSTANCE;
    }

    public final void onVpnInfoAvailable(VpnServiceInfoData vpnServiceInfo) {
        // A null info leaves the state untouched and logs nothing, so observers keep the value
        // they last received.
        if (vpnServiceInfo != null) {
            DiagnosticLogger.logDebug("ActivationViewModel", "Activate vpn service", true);
            ActivationViewModel.getMutableActivationState(this.viewModel).setValue(ActivationViewModel.ActivationState.START_ACTIVATION);
        }
    }
}

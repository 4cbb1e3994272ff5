package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class IconUriCollector extends fpk implements fns {
    final ObserveVpnEnabledUseCase useCase;

    IconUriCollector(ObserveVpnEnabledUseCase observeVpnEnabledUseCase) {
        super(1);
        this.useCase = observeVpnEnabledUseCase;
    }

    public final void onState(VpnConnectionState vpnConnectionState) {
        fpb.RemoteActionCompatParcelizer(vpnConnectionState, "");
        ObserveVpnEnabledUseCase.resultsOf(this.useCase).publish(new Outcome.Success(Boolean.valueOf(ObserveVpnEnabledUseCase.privacySettingsOf(this.useCase).isVpnEnabled())));
    }

    @Override
    public Object invoke(Object obj) {
        onState((VpnConnectionState) obj);
        return fjr.writeToParcel;
    }
}

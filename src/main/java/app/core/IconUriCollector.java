/*
 * One-argument lambda that onResult creates for each result and passes first to ResultKt.fold;
 * given a VpnConnectionState, it uses the use case's static accessors to publish a Success holding
 * privacySettings.isVpnAvailable().
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IconUriCollector extends Lambda implements Function1 {
    final ObserveVpnEnabledUseCase useCase;

    IconUriCollector(ObserveVpnEnabledUseCase observeVpnEnabledUseCase) {
        super(1);
        this.useCase = observeVpnEnabledUseCase;
    }

    public final void onState(VpnConnectionState vpnConnectionState) {
        Intrinsics.checkNotNullParameter(vpnConnectionState, "");
        // The state is only null-checked, and its content never affects the published value.
        ObserveVpnEnabledUseCase.resultsOf(this.useCase).setValue(new Result.Success(Boolean.valueOf(ObserveVpnEnabledUseCase.privacySettingsOf(this.useCase).isVpnAvailable())));
    }

    @Override
    public Object invoke(Object obj) {
        onState((VpnConnectionState) obj);
        return Unit.INSTANCE;
    }
}

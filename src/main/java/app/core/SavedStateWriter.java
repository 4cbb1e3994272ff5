/*
 * Adapts a one-argument callback so that each VPN error code it receives is handed to
 * RoutingUseCase together with the use case captured at construction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a VPN error code to the routing use case.
 */
final class SavedStateWriter extends Lambda implements Function1 {
    final RoutingUseCase routingUseCase;

    @Override
    public Object invoke(Object vpnErrorCode) {
        // The cast means an argument of any other type fails before reaching the use case.
        handle((VpnErrorCode) vpnErrorCode);
        return Unit.INSTANCE;
    }

    public final void handle(VpnErrorCode vpnErrorCode) {
        // Static call with the stored instance passed explicitly as the first argument.
        RoutingUseCase.handleVpnErrorCode(this.routingUseCase, vpnErrorCode);
    }

    SavedStateWriter(RoutingUseCase routingUseCase) {
        super(1);
        this.routingUseCase = routingUseCase;
    }
}

/*
 * One-argument callback that forwards each ProvisioningState it receives to the UI state of the
 * MeteredScanController given at construction; invoke casts the raw argument and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UiStateHandler extends Lambda implements Function1 {
    final MeteredScanController controller;

    public final void handle(ProvisioningState provisioningState) {
        // A null state is rejected here, before the controller is touched.
        Intrinsics.checkNotNullParameter(provisioningState, "");
        MeteredScanController.getUiState(this.controller).update(provisioningState);
    }

    @Override
    public Object invoke(Object obj) {
        handle((ProvisioningState) obj);
        return Unit.INSTANCE;
    }

    UiStateHandler(MeteredScanController meteredScanController) {
        super(1);
        this.controller = meteredScanController;
    }
}

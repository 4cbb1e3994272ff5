/*
 * Passes every provisioning state it is invoked with to the FinderSettingsViewModel supplied at
 * construction; invoke casts its argument, so any other type fails with ClassCastException.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProvisioningStateRecorder extends Lambda implements Function1 {
    final FinderSettingsViewModel viewModel;

    @Override
    public Object invoke(Object state) {
        handle((ProvisioningState) state);
        return Unit.INSTANCE;
    }

    public final void handle(ProvisioningState provisioningState) {
        // A null state raises NullPointerException before the view model is called.
        Intrinsics.checkNotNullParameter(provisioningState, "");
        viewModel.setProvisioningState(provisioningState);
    }

    ProvisioningStateRecorder(FinderSettingsViewModel finderSettingsViewModel) {
        super(1);
        viewModel = finderSettingsViewModel;
    }
}

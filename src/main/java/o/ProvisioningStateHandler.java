/*
 * Maps each ProvisioningState from the availability checker onto the view model's hasAccess flag,
 * then rebuilds the card.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.ProvisioningState;

final class ProvisioningStateHandler extends Lambda implements Function1 {
    ProvisioningStateHandler(ScanHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final ScanHistoryViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        onState((ProvisioningState) o);
        return Unit.INSTANCE;
    }

    public final void onState(ProvisioningState state) {
        Intrinsics.checkNotNullParameter(state, "");
        // Every state other than the two listed cases leaves hasAccess true. AVAILABLE and
        // NOT_AVAILABLE fall through to the same branch and set it to false.
        boolean hasAccess = true;
        switch (state) {
            case AVAILABLE:
            case NOT_AVAILABLE:
                hasAccess = false;
                break;
        }
        // In onScanClick, hasAccess decides whether a click goes to the subscription screen or
        // acts on the scan.
        ScanHistoryViewModel.setHasAccess(viewModel, hasAccess);
        ScanHistoryViewModel.refreshCard(viewModel);
    }
}

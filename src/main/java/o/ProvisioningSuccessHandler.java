/*
 * Success callback for the start-observer result. The Boolean it receives becomes the view model's
 * isAvailable flag.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProvisioningSuccessHandler extends Lambda implements Function1 {
    ProvisioningSuccessHandler(ScanHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final ScanHistoryViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        onSuccess((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void onSuccess(boolean z) {
        ScanHistoryViewModel.setAvailable(viewModel, z);
        // The button is recomputed before the card because updateCard publishes the stored
        // buttonState and does not derive it.
        ScanHistoryViewModel.refreshButtonState(viewModel);
        ScanHistoryViewModel.refreshCard(viewModel);
    }
}

/*
 * Handles scan status updates for one ScanHistoryViewModel. invoke forwards to onStateChanged,
 * which rejects null and asks the view model to reload its history only when the state is
 * FINISHED; any other state does nothing.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateChangeObserver extends Lambda<Unit> implements Function1<ScanStatusInfo, Unit> {
    /**
     * Set once in the constructor; each reload goes to this view model.
     */
    final ScanHistoryViewModel viewModel;

    @Override
    public Unit invoke(ScanStatusInfo scanStatusInfo) {
        onStateChanged(scanStatusInfo);
        return Unit.INSTANCE;
    }

    public final void onStateChanged(ScanStatusInfo scanStatusInfo) {
        Intrinsics.checkNotNullParameter(scanStatusInfo, "");
        if (scanStatusInfo.getState() == ScanState2.FINISHED) {
            ScanHistoryViewModel.access$loadHistory(viewModel);
        }
    }

    StateChangeObserver(ScanHistoryViewModel scanHistoryViewModel) {
        super(1);
        this.viewModel = scanHistoryViewModel;
    }
}

/*
 * Turns the presenter's scan-progress updates into view model fields. During SCANNING_FILES it
 * records the counts and the percentage; any other state clears both scan flags. In both cases the
 * button is refreshed first and then the card.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.ScanStatusInfo;

final class StatusInfoHandler extends Lambda implements Function1 {
    StatusInfoHandler(ScanHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final ScanHistoryViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        onStatus((ScanStatusInfo) o);
        return Unit.INSTANCE;
    }

    public final void onStatus(ScanStatusInfo scanStatusInfo) {
        Intrinsics.checkNotNullParameter(scanStatusInfo, "");
        switch (scanStatusInfo.getState()) {
            case SCANNING_FILES:
                ScanHistoryViewModel.setHasScanResult(viewModel, true);
                ScanHistoryViewModel.setScannedFiles(viewModel, scanStatusInfo.getFilesScanned());
                ScanHistoryViewModel.setScannedApps(viewModel, scanStatusInfo.getAppsScanned());
                // The progress value is scaled by 100, so a reported 0.37 is stored as 37.0 and
                // then carried by the styled button label.
                ScanHistoryViewModel.setPercentage(viewModel, scanStatusInfo.getProgressPercentage() * 100);
                ScanHistoryViewModel.refreshButtonState(viewModel);
                break;
            default:
                // Clearing hasScanResult makes the next updateCard reload the latest
                // full-system-scan job, replacing the live counters.
                ScanHistoryViewModel.setScanning(viewModel, false);
                ScanHistoryViewModel.setHasScanResult(viewModel, false);
                ScanHistoryViewModel.refreshButtonState(viewModel);
                break;
        }
        ScanHistoryViewModel.refreshCard(viewModel);
    }
}

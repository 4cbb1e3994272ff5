/*
 * Maps each scan-status update onto the view model's scan progress. SCANNING_FILES becomes
 * SCANNING, and FINISHED becomes FINISHED only when progress is 1.0 or more. CANCELLED becomes a
 * zeroed CANCELED entry, and every other case becomes IDLE with the reported numbers. onScanEnded
 * runs after the progress is set, and only for a complete finish or a cancel.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanProgressCallback extends Lambda<Unit> implements Function1<ScanStatusInfo, Unit> {
    final AvPrivacyViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ScanStatusInfo scanStatusInfo) {
        onProgress(scanStatusInfo);
        return Unit.INSTANCE;
    }

    public final void onProgress(ScanStatusInfo scanStatusInfo) {
        // A FINISHED update at 0.98 gives null here and falls through to IDLE, so the scan is not
        // ended until a FINISHED update reports 1.0.
        final AvPrivacyViewModel.ScanProgress.ScanPhase scanPhase = scanStatusInfo.getState() == ScanState2.SCANNING_FILES || (scanStatusInfo.getState() == ScanState2.FINISHED && scanStatusInfo.getProgressPercentage() >= 1.0f) ? (scanStatusInfo.getState() == ScanState2.SCANNING_FILES || scanStatusInfo.getState() != ScanState2.FINISHED) ? AvPrivacyViewModel.ScanProgress.ScanPhase.SCANNING : AvPrivacyViewModel.ScanProgress.ScanPhase.FINISHED : null;
        if (scanPhase != null) {
            AvPrivacyViewModel.access$getScanProgress$p(this.viewModel).setValue(new AvPrivacyViewModel.ScanProgress(scanStatusInfo.getProgressPercentage(), scanStatusInfo.getFilesScanned(), scanStatusInfo.getAppsScanned(), scanPhase));
            if (scanStatusInfo.getState() == ScanState2.FINISHED) {
                this.viewModel.onScanEnded();
                return;
            }
            return;
        }
        // A cancel discards the reported percentage and counts.
        if (scanStatusInfo.getState() == ScanState2.CANCELLED) {
            AvPrivacyViewModel.access$getScanProgress$p(this.viewModel).setValue(new AvPrivacyViewModel.ScanProgress(0.0f, 0, 0, AvPrivacyViewModel.ScanProgress.ScanPhase.CANCELED));
            this.viewModel.onScanEnded();
            return;
        }
        // Reached for any state other than scanning, cancelled or finished at 1.0, including
        // FINISHED below 1.0; onScanEnded is not called.
        AvPrivacyViewModel.access$getScanProgress$p(this.viewModel).setValue(new AvPrivacyViewModel.ScanProgress(scanStatusInfo.getProgressPercentage(), scanStatusInfo.getFilesScanned(), scanStatusInfo.getAppsScanned(), AvPrivacyViewModel.ScanProgress.ScanPhase.IDLE));
    }

    ScanProgressCallback(AvPrivacyViewModel avPrivacyViewModel) {
        super(1);
        this.viewModel = avPrivacyViewModel;
    }
}

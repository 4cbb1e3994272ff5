/*
 * Kotlin one-argument callback that receives a scan history job and stores it in the view model's
 * scan-history-job holder, reached through ScanStatusViewModel.getScanHistoryJob.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanHistoryJobObserver extends Lambda implements Function1 {
    final ScanStatusViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        onJobChanged((ScanHistoryData.ScanHistoryJob) obj);
        return Unit.INSTANCE;
    }

    public final void onJobChanged(ScanHistoryData.ScanHistoryJob scanHistoryJob) {
        // The job is stored exactly as received, null included, with no filtering or comparison
        // against the current value.
        ScanStatusViewModel.getScanHistoryJob(this.viewModel).setValue(scanHistoryJob);
    }

    ScanHistoryJobObserver(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}

/*
 * Callback that stores each received scan history job in the view model through a static setter
 * accessor, then calls publishScanSnapshot.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanHistoryJobConsumer extends Lambda implements Function1 {
    final AvPrivacyViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        onScanHistoryJob((ScanHistoryData.ScanHistoryJob) o);
        return Unit.INSTANCE;
    }

    public final void onScanHistoryJob(ScanHistoryData.ScanHistoryJob job) {
        // The job is stored before publishScanSnapshot runs, so the snapshot call sees it; no null
        // check is made here.
        AvPrivacyViewModel.access$setScanJob$p(viewModel, job);
        viewModel.publishScanSnapshot();
    }

    ScanHistoryJobConsumer(AvPrivacyViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

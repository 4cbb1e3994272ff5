/*
 * Function bound to a ScanHistoryViewModel2 that makes the job it receives the selected job.
 * SelectJobObserver uses it so jobs posted by setSelectedScanHistoryJob reach selectedJob.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelectJobAction extends Lambda implements Function1 {
    final /* synthetic */ ScanHistoryViewModel2 viewModel;

    public final void selectJob(ScanHistoryData.ScanHistoryJob job) {
        // setValue must be called on the main thread; the job is stored as given, with no null
        // check.
        viewModel.getSelectedJob().setValue(job);
    }

    @Override
    public Object invoke(Object param) {
        selectJob((ScanHistoryData.ScanHistoryJob) param);
        return Unit.INSTANCE;
    }

    SelectJobAction(ScanHistoryViewModel2 viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

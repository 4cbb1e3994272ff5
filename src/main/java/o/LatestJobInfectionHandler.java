/*
 * Success callback for the infection scanner's result. It copies the job's infection count into
 * the view model, then rebuilds the card so the new count is shown.
 */
package o;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LatestJobInfectionHandler extends Lambda implements Function1 {
    LatestJobInfectionHandler(ScanHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final ScanHistoryViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        onJob((ScanHistoryData.ScanHistoryJob) o);
        return Unit.INSTANCE;
    }

    public final void onJob(ScanHistoryData.ScanHistoryJob scanHistoryJob) {
        // A null job counts as zero infections.
        ScanHistoryViewModel.setThreatCount(viewModel, scanHistoryJob != null ? scanHistoryJob.getInfectionCount() : 0);
        ScanHistoryViewModel.refreshCard(viewModel);
    }
}

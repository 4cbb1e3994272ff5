/*
 * Function bound to one ScanHistoryViewModel2 that stores a resolved scan history job as that
 * model's selection. resolveScanHistoryJob folds each lookup result through it.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class JobResultHandler extends Lambda implements Function1 {
    final /* synthetic */ ScanHistoryViewModel2 viewModel;

    public final Unit handle(ScanHistoryData.ScanHistoryJob job) {
        // A null job is skipped and yields null instead of Unit. This keeps
        // setSelectedScanHistoryJob, which rejects null, from ever receiving one here.
        if (job != null) {
            viewModel.setSelectedScanHistoryJob(job);
            return Unit.INSTANCE;
        } else {
            return null;
        }
    }

    @Override
    public Object invoke(Object param) {
        return handle((ScanHistoryData.ScanHistoryJob) param);
    }

    JobResultHandler(ScanHistoryViewModel2 viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

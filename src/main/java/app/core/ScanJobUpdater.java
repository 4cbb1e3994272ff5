/*
 * Function bound to a ScanHistoryViewModel2 that applies one scanner result to the selected job,
 * choosing by the model's running flag. While running, the result becomes the selection, with a
 * null result replaced by a placeholder job. Otherwise the result is ignored and the current
 * selection is emitted again.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanJobUpdater extends Lambda implements Function1 {
    final /* synthetic */ ScanHistoryViewModel2 viewModel;

    public final void updateJob(ScanHistoryData.ScanHistoryJob scanHistoryJob) {
        // When not running, observers receive two updates, null and then the unchanged job. With
        // no current selection, nothing is emitted.
        if (!viewModel.isRunning()) {
            ScanHistoryData.ScanHistoryJob current = viewModel.getSelectedJob().getValue();
            if (current != null) {
                viewModel.getSelectedJob().setValue(null);
                viewModel.getSelectedJob().setValue(current);
            }
        } else {
            ScanHistoryData.ScanHistoryJob newJob = scanHistoryJob;
            // A null result becomes a placeholder job with type NONE, state IDLE, the current
            // time, an empty list and zeros or nulls elsewhere, so this branch never sets null.
            if (scanHistoryJob == null) {
                ScanType2 type = ScanType2.NONE;
                ScanState2 state = ScanState2.IDLE;
                Date date = new Date();
                List emptyList = CollectionsKt.emptyList();
                newJob = new ScanHistoryData.ScanHistoryJob(
                    type,
                    0,
                    0,
                    null,
                    0,
                    0,
                    state,
                    null,
                    date,
                    null,
                    emptyList,
                    0,
                    0
                );
            }
            viewModel.getSelectedJob().setValue(newJob);
        }
    }

    @Override
    public Object invoke(Object param) {
        updateJob((ScanHistoryData.ScanHistoryJob) param);
        return Unit.INSTANCE;
    }

    ScanJobUpdater(ScanHistoryViewModel2 viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

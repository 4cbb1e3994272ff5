/*
 * Click callback bound to one job. After checking that the argument is not null, invoke ignores
 * the job it receives and forwards the job captured at construction to onClick, so each list row
 * reports its own job.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScanHistoryJobClickCallback extends Lambda<Unit> implements Function1<ScanHistoryData.ScanHistoryJob, Unit> {
    final Function1<? super ScanHistoryData.ScanHistoryJob, Unit> onClick;
    final ScanHistoryData.ScanHistoryJob job;

    ScanHistoryJobClickCallback(Function1<? super ScanHistoryData.ScanHistoryJob, Unit> function1, ScanHistoryData.ScanHistoryJob scanHistoryJob) {
        super(1);
        this.onClick = function1;
        this.job = scanHistoryJob;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ScanHistoryData.ScanHistoryJob scanHistoryJob) {
        invokeCallback(scanHistoryJob);
        return Unit.INSTANCE;
    }

    public final void invokeCallback(ScanHistoryData.ScanHistoryJob scanHistoryJob) {
        // A null argument throws here, even though the argument is not used further.
        Intrinsics.checkNotNullParameter(scanHistoryJob, "");
        this.onClick.invoke(this.job);
    }
}

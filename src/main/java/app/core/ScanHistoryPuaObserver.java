/*
 * Kotlin one-argument callback that turns a scan history job into the view model's AV error
 * message id value: the job's PUA count when it reports PUAs, otherwise null.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScanHistoryPuaObserver extends Lambda implements Function1 {
    final ScanStatusViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        onJobChanged((ScanHistoryData.ScanHistoryJob) obj);
        return Unit.INSTANCE;
    }

    public final void onJobChanged(ScanHistoryData.ScanHistoryJob scanHistoryJob) {
        // Example: a job with hasPua true and puaCount 3 sets 3, while a null job or one with
        // hasPua false sets null and so clears the value.
        ScanStatusViewModel.getAvErrorMessageId(this.viewModel).setValue(Intrinsics.areEqual((Object) scanHistoryJob != null ? Boolean.valueOf(scanHistoryJob.getHasPua()) : null, (Object) true) ? Integer.valueOf(scanHistoryJob.getPuaCount()) : null);
    }

    ScanHistoryPuaObserver(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}

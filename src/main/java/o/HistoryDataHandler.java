/*
 * Success callback for the scan-history result. It checks that the data is not null, ignores its
 * contents and asks the owning view model to rebuild its card.
 */
package o;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HistoryDataHandler extends Lambda implements Function1 {
    HistoryDataHandler(ScanHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * Kept so the callback can reach the view model's static refresh hook.
     */
    final ScanHistoryViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        onHistory((ScanHistoryData) o);
        return Unit.INSTANCE;
    }

    public final void onHistory(ScanHistoryData scanHistoryData) {
        Intrinsics.checkNotNullParameter(scanHistoryData, "");
        ScanHistoryViewModel.refreshCard(viewModel);
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success branch for the scan-start source of ScanStatusViewModel: whether a first scan has been
 * started goes into the view model's scanStarted state.
 */
final class ScanStartedLoaded extends Lambda implements Function1 {
    final ScanStatusViewModel viewModel;

    ScanStartedLoaded(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }

    public final void onStarted(Boolean started) {
        ScanStatusViewModel.getScanStarted(this.viewModel).setValue(started);
    }

    @Override
    public Object invoke(Object obj) {
        onStarted((Boolean) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Marks a failed scan on the view model. The exception is ignored: it publishes a zeroed progress
 * in the ERROR phase, then calls onScanEnded so the view model can finish its end-of-scan handling
 * after the error state is set.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorCallback extends Lambda<Unit> implements Function1<Exception, Unit> {
    final AvPrivacyViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Exception exc) {
        onError(exc);
        return Unit.INSTANCE;
    }

    public final void onError(Exception e) {
        AvPrivacyViewModel.access$getScanProgress$p(this.viewModel).setValue(new AvPrivacyViewModel.ScanProgress(0.0f, 0, 0, AvPrivacyViewModel.ScanProgress.ScanPhase.ERROR));
        this.viewModel.onScanEnded();
    }

    ErrorCallback(AvPrivacyViewModel avPrivacyViewModel) {
        super(1);
        this.viewModel = avPrivacyViewModel;
    }
}

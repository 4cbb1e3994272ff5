/*
 * Error branch for report submissions: handleError shows the exception's message through
 * errorMessage, sets inProgress back to false and logs the exception via PreconditionsKt.logError.
 * ReportViewModel creates one for each result and hands it to ResultKt.handle.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReportErrorCallback extends Lambda implements Function1 {
    final ReportViewModel viewModel;

    @Override
    public Object invoke(Object o1) {
        handleError((Exception) o1);
        return Unit.INSTANCE;
    }

    ReportErrorCallback(ReportViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void handleError(Exception exception) {
        viewModel.getErrorMessage().setValue(exception.getMessage());
        viewModel.getInProgress().setValue(Boolean.valueOf(false));
        PreconditionsKt.logError("Unhandled error: " + exception);
    }
}

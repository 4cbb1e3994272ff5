/*
 * Function1 callback that publishes a given Exception as a Result.Failure on the owning
 * LoadingViewModel's result observable, and serves as a fold error branch.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorResultHandler extends Lambda implements Function1 {
    final LoadingViewModel viewModel;

    @Override
    public Object invoke(Object exc) {
        handle((Exception) exc);
        return Unit.INSTANCE;
    }

    public final void handle(Exception it) {
        Preconditions.checkNotNull(it, "");
        // The result observable is reached through a static accessor on LoadingViewModel.
        LoadingViewModel.accessResultObservable(viewModel).setValue(new Result.Failure(it));
    }

    ErrorResultHandler(LoadingViewModel loadingViewModel) {
        super(1);
        viewModel = loadingViewModel;
    }
}

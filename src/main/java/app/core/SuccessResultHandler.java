/*
 * Function1 callback that publishes its Boolean argument, unchanged, as a Result.Success on the
 * owning LoadingViewModel's result observable; it is the success branch when the content loader's
 * result is folded.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SuccessResultHandler extends Lambda implements Function1 {
    final LoadingViewModel viewModel;

    @Override
    public Object invoke(Object bool) {
        // The cast unboxes the value, so a null argument would throw a NullPointerException.
        handle((Boolean) bool);
        return Unit.INSTANCE;
    }

    public final void handle(boolean nonFatalFailure) {
        LoadingViewModel.accessResultObservable(viewModel).setValue(new Result.Success(Boolean.valueOf(nonFatalFailure)));
    }

    SuccessResultHandler(LoadingViewModel loadingViewModel) {
        super(1);
        viewModel = loadingViewModel;
    }
}

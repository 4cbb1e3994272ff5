/*
 * Single-argument callback that, when invoked with an Exception, sets the view model's
 * initialization status to APPLICATION_INIT_FAILED_GENERAL through
 * StreamingViewModel.initStatusProvider.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StreamingErrorHandler extends Lambda implements Function1 {
    final StreamingViewModel streamingViewModel;

    StreamingErrorHandler(StreamingViewModel viewModel) {
        super(1);
        streamingViewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any non-Exception argument; the exception's
        // content is never read, only checked for null.
        onError((Exception) o);
        return Unit.INSTANCE;
    }

    public final void onError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        StreamingViewModel.initStatusProvider(streamingViewModel).setStatus(InitStatusProvider.InitState.APPLICATION_INIT_FAILED_GENERAL);
    }
}

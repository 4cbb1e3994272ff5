/*
 * Single-argument callback that, when invoked with Unit, sets the view model's initialization
 * status to APPLICATION_INIT_COMPLETED through StreamingViewModel.initStatusProvider; it is the
 * success counterpart of StreamingErrorHandler.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StreamingSuccessHandler extends Lambda implements Function1 {
    final StreamingViewModel streamingViewModel;

    StreamingSuccessHandler(StreamingViewModel viewModel) {
        super(1);
        streamingViewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument other than Unit fails the cast with ClassCastException.
        onSuccess((Unit) o);
        return Unit.INSTANCE;
    }

    public final void onSuccess(Unit value) {
        Intrinsics.checkNotNullParameter(value, "");
        StreamingViewModel.initStatusProvider(streamingViewModel).setStatus(InitStatusProvider.InitState.APPLICATION_INIT_COMPLETED);
    }
}

package app.core;

import app.core.fpb;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SuccessHandler extends Lambda implements Function1 {
    final StreamingViewModel streamingViewModel;

    SuccessHandler(StreamingViewModel viewModel) {
        super(1);
        streamingViewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        onSuccess((Unit) o);
        return Unit.INSTANCE;
    }

    public final void onSuccess(Unit value) {
        fpb.RemoteActionCompatParcelizer(value, "");
        StreamingViewModel.initStatusProvider(streamingViewModel).setState(InitStatusProvider.InitState.APPLICATION_INIT_COMPLETED);
    }
}

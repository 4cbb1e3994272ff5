package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ErrorHandler extends fpk implements fns {
    final StreamingViewModel streamingViewModel;

    ErrorHandler(StreamingViewModel viewModel) {
        super(1);
        streamingViewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        onError((Exception) o);
        return fjr.writeToParcel;
    }

    public final void onError(Exception exc) {
        fpb.RemoteActionCompatParcelizer(exc, "");
        StreamingViewModel.initStatusProvider(streamingViewModel).setState(InitStatusProvider.InitState.APPLICATION_INIT_FAILED_GENERAL);
    }
}

package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class SuccessHandler extends fpk implements fns {
    final StreamingViewModel streamingViewModel;

    SuccessHandler(StreamingViewModel viewModel) {
        super(1);
        streamingViewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        onSuccess((fjr) o);
        return fjr.writeToParcel;
    }

    public final void onSuccess(fjr value) {
        fpb.RemoteActionCompatParcelizer(value, "");
        StreamingViewModel.initStatusProvider(streamingViewModel).setState(InitStatusProvider.InitState.APPLICATION_INIT_COMPLETED);
    }
}

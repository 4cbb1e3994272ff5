package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class InitStatusChecker extends fpk implements fns {
    final DeepLinkViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        handle((InitStatusProvider.InitState) value);
        return fjr.writeToParcel;
    }

    public final void handle(InitStatusProvider.InitState state) {
        fpb.RemoteActionCompatParcelizer(state, "");
        if (state != InitStatusProvider.InitState.APPLICATION_INIT_NOT_STARTED
                && state != InitStatusProvider.InitState.APPLICATION_INIT_ONGOING) {
            DeepLinkViewModel.getPermissionNeeded(viewModel).update(Boolean.valueOf(false));
        }
    }

    InitStatusChecker(DeepLinkViewModel deepLinkViewModel) {
        super(1);
        this.viewModel = deepLinkViewModel;
    }
}

package app.core;

final class GrantedStateCallback extends fpk implements fns {
    final FinderSettingsViewModel val$viewModel;

    GrantedStateCallback(FinderSettingsViewModel viewModel) {
        super(1);
        this.val$viewModel = viewModel;
    }

    public final void handleState(PermissionState state) {
        fpb.RemoteActionCompatParcelizer(state, "");
        FinderSettingsViewModel.setLocationPermissionGranted(val$viewModel, state.getStatus() == PermissionStatus.GRANTED);
        FinderSettingsViewModel.refreshState(val$viewModel);
    }

    @Override
    public Object invoke(Object p1) {
        handleState((PermissionState) p1);
        return fjr.writeToParcel;
    }
}

package app.core;

final class PermissionStateSuccessHandler extends fpk implements fns {
    final BatteryOptimizationViewModel viewModel;

    @Override
    public Object invoke(Object state) {
        onSuccess((BackgroundRestrictionState) state);
        return fjr.writeToParcel;
    }

    public final void onSuccess(BackgroundRestrictionState state) {
        fpb.RemoteActionCompatParcelizer(state, "");
        BatteryOptimizationViewModel.emitPermission(viewModel, state.isIgnored());
    }

    PermissionStateSuccessHandler(BatteryOptimizationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

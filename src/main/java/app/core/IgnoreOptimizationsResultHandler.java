package app.core;

final class IgnoreOptimizationsResultHandler extends fpk implements fns {
    final BatteryOptimizationViewModel viewModel;

    @Override
    public Object invoke(Object enabled) {
        onResult((Boolean) enabled);
        return fjr.writeToParcel;
    }

    public final void onResult(boolean enabled) {
        if (enabled) {
            BatteryOptimizationViewModel.onGranted(viewModel);
        } else {
            BatteryOptimizationViewModel.onDenied(viewModel);
        }
    }

    IgnoreOptimizationsResultHandler(BatteryOptimizationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

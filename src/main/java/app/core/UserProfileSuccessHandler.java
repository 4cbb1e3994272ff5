package app.core;

final class UserProfileSuccessHandler extends fpk implements fns {
    final BatteryOptimizationViewModel viewModel;

    @Override
    public Object invoke(Object profile) {
        onSuccess((UserProfile) profile);
        return fjr.writeToParcel;
    }

    public final void onSuccess(UserProfile profile) {
        fpb.RemoteActionCompatParcelizer(profile, "");
        BatteryOptimizationViewModel.setUserType(viewModel, profile.getUserType());
    }

    UserProfileSuccessHandler(BatteryOptimizationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

package app.core;

final class ModeToggleAction extends fpk implements fns {
    final VpnPrivacyViewModel viewModel;

    public final void onValue(boolean z) {
        VpnPrivacyViewModel.accessModeState(this.viewModel).update(Boolean.valueOf(!z));
    }

    ModeToggleAction(VpnPrivacyViewModel vpnPrivacyViewModel) {
        super(1);
        this.viewModel = vpnPrivacyViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        onValue(((Boolean) obj).booleanValue());
        return fjr.writeToParcel;
    }
}

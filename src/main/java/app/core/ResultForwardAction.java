package app.core;

final class ResultForwardAction extends fpk implements fns {
    final VpnPrivacyViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        forward((VpnErrorCode) obj);
        return fjr.writeToParcel;
    }

    public final void forward(VpnErrorCode vpnErrorCode) {
        this.viewModel.errorCodeState().update(vpnErrorCode);
    }

    ResultForwardAction(VpnPrivacyViewModel vpnPrivacyViewModel) {
        super(1);
        this.viewModel = vpnPrivacyViewModel;
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResultForwardAction extends Lambda implements Function1 {
    final VpnPrivacyViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        // Casts obj to VpnErrorCode; a value of any other type throws ClassCastException here.
        forward((VpnErrorCode) obj);
        return Unit.INSTANCE;
    }

    public final void forward(VpnErrorCode vpnErrorCode) {
        // Each call replaces the observable's current value, so observers see only the latest
        // code.
        this.viewModel.errorCodeObservable().setValue(vpnErrorCode);
    }

    ResultForwardAction(VpnPrivacyViewModel vpnPrivacyViewModel) {
        super(1);
        this.viewModel = vpnPrivacyViewModel;
    }
}

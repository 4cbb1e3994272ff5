package app.core;

import kotlin.jvm.internal.FunctionBase;

final class PrivacyStateForwarder extends FunctionBase implements UnaryFunction {
    final VpnPrivacyViewModel vpnPrivacyViewModel;

    PrivacyStateForwarder(VpnPrivacyViewModel vpnPrivacyViewModel) {
        super(1);
        this.vpnPrivacyViewModel = vpnPrivacyViewModel;
    }

    @Override
    public Object invoke(Object value) {
        forward((PrivacyStatistics) value);
        return UnitValue.INSTANCE;
    }

    public final void forward(PrivacyStatistics privacyStatistics) {
        Preconditions2.checkNotNull(privacyStatistics, "");
        this.vpnPrivacyViewModel.statisticsHolder().setStatistics(privacyStatistics);
    }
}

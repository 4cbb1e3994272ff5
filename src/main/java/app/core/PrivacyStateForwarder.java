/*
 * Forwards each PrivacyStatistics value passed to this one-argument function into the view model's
 * statistics observable, returning Unit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class PrivacyStateForwarder extends Lambda implements Function1 {
    final VpnPrivacyViewModel vpnPrivacyViewModel;

    PrivacyStateForwarder(VpnPrivacyViewModel vpnPrivacyViewModel) {
        super(1);
        this.vpnPrivacyViewModel = vpnPrivacyViewModel;
    }

    @Override
    public Object invoke(Object value) {
        forward((PrivacyStatistics) value);
        return Unit.INSTANCE;
    }

    public final void forward(PrivacyStatistics privacyStatistics) {
        // A null value fails here, before the observable is touched.
        Intrinsics.checkNotNull(privacyStatistics, "");
        // Each call replaces the observable's current value, so only the latest statistics remain
        // visible to observers.
        this.vpnPrivacyViewModel.statisticsObservable().setValue(privacyStatistics);
    }
}

/*
 * Kotlin one-argument callback that maps a provisioning ServiceState to a Boolean and writes it
 * into the view model's AV-feature-active holder, the same holder AvFeatureActiveObserver writes
 * without any comparison.
 */
package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubscriptionStateHandler extends Lambda implements Function1 {
    final ScanStatusViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        onStateChanged((ServiceState) obj);
        return Unit.INSTANCE;
    }

    public final void onStateChanged(ServiceState serviceState) {
        // The state must not be null; a null argument throws here before the holder is read.
        Intrinsics.checkNotNullParameter(serviceState, "");
        // The subscription counts as valid unless it has expired or been suspended.
        boolean valid = serviceState != ServiceState.Expired && serviceState != ServiceState.Suspended;
        Boolean valueOf = Boolean.valueOf(valid);
        // A null stored value never equals the boxed result, so the first state is always written;
        // after that, a state that maps to the stored value makes no call to setValue.
        if (!Intrinsics.areEqual((Object) valueOf, (Object) ScanStatusViewModel.getAvFeatureActive(this.viewModel).getValue())) {
            ScanStatusViewModel.getAvFeatureActive(this.viewModel).setValue(valueOf);
        }
    }

    SubscriptionStateHandler(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}

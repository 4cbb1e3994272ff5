/*
 * Kotlin function bound to one VpnPrivacyViewModel that takes a Boolean and stores its negation in
 * the view model's enabled source, so true stores false and false stores true.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ModeToggleAction extends Lambda implements Function1 {
    final VpnPrivacyViewModel viewModel;

    public final void onValue(boolean z) {
        VpnPrivacyViewModel.vpnEnabledSourceOf(this.viewModel).setValue(Boolean.valueOf(!z));
    }

    ModeToggleAction(VpnPrivacyViewModel vpnPrivacyViewModel) {
        super(1);
        this.viewModel = vpnPrivacyViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws NullPointerException for a null obj and ClassCastException for a
        // non-Boolean.
        onValue(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}

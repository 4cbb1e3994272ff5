package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success branch of AvPrivacyViewModel's provisioning source: the loaded provisioning state of
 * the antivirus goes into the view model's provisioning state.
 */
final class AntivirusStateSuccessHandler extends Lambda implements Function1 {
    final AvPrivacyViewModel viewModel;

    AntivirusStateSuccessHandler(AvPrivacyViewModel avPrivacyViewModel) {
        super(1);
        this.viewModel = avPrivacyViewModel;
    }

    public final void onState(ProvisioningState provisioningState) {
        Intrinsics.checkNotNullParameter(provisioningState, "");
        AvPrivacyViewModel.access$getProvisioningState$p(this.viewModel).setValue(provisioningState);
    }

    @Override
    public Object invoke(Object obj) {
        onState((ProvisioningState) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Callback that copies the readOnly flag of the antivirus settings' enabled property into the view
 * model's antivirus-enabled value. It does nothing when properties, enabled or the flag itself is
 * missing.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AntivirusSettingsEnabledHandler extends Lambda implements Function1 {
    final AvPrivacyViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        apply((CosmosSchema.Android.Properties.Antivirus) o);
        return Unit.INSTANCE;
    }

    public final void apply(CosmosSchema.Android.Properties.Antivirus antivirus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(antivirus, "");
        // Each link in the chain is checked for null, so settings without an enabled entry give
        // null here rather than throwing.
        Boolean readOnly = antivirus.properties != null && antivirus.properties.enabled != null ? antivirus.properties.enabled.readOnly : null;
        if (readOnly != null) {
            AvPrivacyViewModel viewModel = this.viewModel;
            readOnly.booleanValue();
            // The value is set through a static accessor on the view model, which reaches the view
            // model's own field.
            AvPrivacyViewModel.access$getAntivirusEnabled$p(viewModel).setValue(readOnly);
        }
    }

    AntivirusSettingsEnabledHandler(AvPrivacyViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

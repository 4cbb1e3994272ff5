/*
 * Kotlin one-argument callback that takes the Boolean admin-state result and writes it into the
 * view model's browsable-enabled value through forward.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AdminStateResultForwarder extends Lambda implements Function1 {

    @Override
    public Object invoke(Object value) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean.
        forward(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void forward(boolean isAdmin) {
        this.finderSettings.getBrowsableEnabled().setValue(Boolean.valueOf(isAdmin));
    }

    final FinderSettingsViewModel finderSettings;

    AdminStateResultForwarder(FinderSettingsViewModel finderSettingsViewModel) {
        super(1);
        this.finderSettings = finderSettingsViewModel;
    }
}

/*
 * Applies the user's battery-optimization choice to the view model and then closes the dialog. The
 * argument is unboxed, so it must be a non-null Boolean.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToggleAction extends Lambda implements Function1 {
    final BackgroundRestrictionErrorDialog dialog;

    ToggleAction(BackgroundRestrictionErrorDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object enabled) {
        toggle((Boolean) enabled);
        return Unit.INSTANCE;
    }

    public final void toggle(boolean enabled) {
        this.dialog.viewModel().setIgnoreBatteryOptimizations(enabled);
        this.dialog.dismiss();
    }
}

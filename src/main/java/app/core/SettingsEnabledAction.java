/*
 * One-argument callback that unboxes the Boolean sent by SettingsScreen and forwards it to the
 * view model's setAllowed.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SettingsEnabledAction extends Lambda implements Function1 {
    final SettingsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // A null argument throws while unboxing.
        setEnabled(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void setEnabled(boolean enabled) {
        SettingsFragment.viewModelOf(this.fragment).setAllowed(enabled);
    }

    SettingsEnabledAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

/*
 * Callback whose sync method opens help through the fragment's view model each time SettingsScreen
 * invokes it.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsSyncAction extends Lambda implements Function0 {
    final SettingsFragment fragment;

    @Override
    public Object invoke() {
        sync();
        return Unit.INSTANCE;
    }

    public final void sync() {
        SettingsFragment.viewModelOf(this.fragment).openHelp();
    }

    SettingsSyncAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

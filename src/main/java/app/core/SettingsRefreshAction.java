/*
 * Callback whose refresh method opens the AV settings through the fragment's view model each time
 * SettingsScreen invokes it.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsRefreshAction extends Lambda implements Function0 {
    final SettingsFragment fragment;

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        SettingsFragment.viewModelOf(this.fragment).openAvSettings();
    }

    SettingsRefreshAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

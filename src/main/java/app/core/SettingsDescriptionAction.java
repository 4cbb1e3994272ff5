/*
 * Zero-argument callback given to SettingsScreen that opens the privacy settings through the
 * fragment's view model, resolving that view model only when the callback fires.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsDescriptionAction extends Lambda implements Function0 {
    final SettingsFragment fragment;

    @Override
    public Object invoke() {
        showDescription();
        return Unit.INSTANCE;
    }

    public final void showDescription() {
        SettingsFragment.viewModelOf(this.fragment).openPrivacySettings();
    }

    SettingsDescriptionAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * Supplies the fragment itself as the view-model store owner, so the view model lives in the
 * fragment's own store.
 */
package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsFragmentOwnerProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        return getFragment();
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public SettingsFragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

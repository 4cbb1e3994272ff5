/*
 * Returns the fragment it was built with on every call. The dialog passes it as the owner
 * producer, so that fragment supplies the ViewModelStore.
 */
package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return getFragment();
    }

    public final Fragment getFragment() {
        return this.fragment;
    }
}

/*
 * Returns a fixed fragment when invoked; ErrorDialog passes one holding itself to
 * ViewModelInitializer, so the view model lives in the dialog's own ViewModelStore.
 */
package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public Object invoke() {
        return this.getFragment();
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

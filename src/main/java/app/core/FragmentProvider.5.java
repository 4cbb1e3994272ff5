/*
 * Wraps a fragment in a no-argument Kotlin function that returns that same fragment on each
 * invoke, so it can act as the owner producer handed to ViewModelHolder.
 */
package app.core;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    final Fragment $this_inject;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_inject = fragment;
    }

    @Override
    public Object invoke() {
        return getFragment();
    }

    public final Fragment getFragment() {
        return this.$this_inject;
    }
}

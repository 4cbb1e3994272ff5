/*
 * Returns the fragment it was built with and is used as the ownerProducer, which makes the
 * fragment its own view model store owner.
 */
package app.core;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        return getFragment();
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

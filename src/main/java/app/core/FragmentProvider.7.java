/*
 * Wraps a Fragment as a zero-argument Kotlin function whose invoke returns that same fragment, so
 * it can be passed wherever a producer of the owning fragment is expected.
 */
package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    final /* synthetic */ Fragment fragment;

    public final Fragment getFragment() {
        return fragment;
    }

    @Override
    public Object invoke() {
        return getFragment();
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

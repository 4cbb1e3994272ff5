/*
 * Acts as a no-argument Kotlin function that returns the fragment it was built with; EulaFragment
 * hands it to ViewModelInit as the ViewModelStore owner producer.
 */
package app.core;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

	final Fragment fragment;

    @Override
    public Object invoke() {
        return getFragment();
    }

    public final Fragment getFragment() {
        return fragment;
    }

    public OwnerProvider(Fragment fragment) {
    	super(0);
    	this.fragment = fragment;
    }
}

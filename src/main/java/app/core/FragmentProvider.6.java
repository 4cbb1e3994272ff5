/*
 * Returns the fragment passed to its constructor on every invoke, so a lazy view-model initializer
 * uses that same fragment as its ViewModelStoreOwner.
 */
package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    final Fragment $this_viewModel;

    public FragmentProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModel = $receiver;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModel;
    }
}

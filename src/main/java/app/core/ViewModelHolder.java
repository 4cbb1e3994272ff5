/*
 * Resolves the UltraPowerInstructionsPresenter view model through Koin when invoked, which makes
 * it usable as the initializer of a Kotlin Lazy. The store comes from the owner producer, and the
 * creation extras come from the extras producer or the fragment's defaults. The Koin scope comes
 * from the fragment, while the qualifier and factory producer pass straight through.
 */
package app.core;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class ViewModelHolder extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final Qualifier $qualifier;
    final Function0 $ownerProducer;
    final Function0 $extrasProducer;
    final Function0 $factoryProducer;

    public ViewModelHolder(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = function0;
        this.$extrasProducer = function02;
        this.$factoryProducer = function03;
    }

    @Override
    public Object invoke() {
        return getViewModel();
    }

    public final ViewModel getViewModel() {
        Fragment fragment = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$ownerProducer;
        Function0 function02 = this.$extrasProducer;
        Function0 function03 = this.$factoryProducer;
        // The owner producer is required, and a null one throws NullPointerException here.
        // InstructionsFragment2 passes a FragmentProvider, so the fragment's own store is used.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras;
        // A missing extras producer, or one that returns null, falls back to the fragment's
        // default creation extras.
        if (function02 == null || (defaultViewModelCreationExtras = (CreationExtras) function02.invoke()) == null) {
            defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        }
        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(UltraPowerInstructionsPresenter.class), viewModelStore, null, defaultViewModelCreationExtras, qualifier, scope, function03);
    }
}

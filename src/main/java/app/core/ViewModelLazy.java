/*
 * Creates the activation view model through Koin when LoginFragment's lazy is first read.
 * createViewModel asks storeProducer for the owner whose store holds the model. It takes creation
 * extras from extrasProducer, or the fragment's defaults when that is absent or yields null. It
 * then gets the fragment's Koin scope and calls resolveViewModel for ActivationViewModel with the
 * qualifier and factory producer. LoginFragment passes only the store producer, so qualifier,
 * extras producer and factory producer are null there.
 */
package app.core;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    /**
     * Its result is cast to ViewModelStoreOwner, so a producer returning another type fails with
     * ClassCastException.
     */
    final Function0 storeProducer;
    final Function0 extrasProducer;
    /**
     * Passed on unchanged to resolveViewModel; null leaves the factory choice to Koin.
     */
    final Function0 factoryProducer;

    public ViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeProducer = storeProducer;
        this.extrasProducer = extrasProducer;
        this.factoryProducer = factoryProducer;
    }

    public final ViewModel createViewModel() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 storeProducer = this.storeProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 factoryProducer = this.factoryProducer;
        // storeProducer must be non-null and return a ViewModelStoreOwner. It is called again on every
        // createViewModel call.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) storeProducer.invoke()).getViewModelStore();

        // Fall back to the fragment's default extras when none are produced
        CreationExtras defExtras;
        // With a null extrasProducer nothing is invoked; with one that returns null, the defaults
        // are used as well.
        if (extrasProducer == null || (defExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            defExtras = fragment.getDefaultViewModelCreationExtras();
        }

        // The fragment's Koin scope supplies the definition and dependencies for the view model.
        Scope it = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        // The key is null, so the stored instance is found by class and qualifier; a model already
        // in the activity's store is returned instead of a new one.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ActivationViewModel.class), viewModelStore, null, defExtras, qualifier, it, factoryProducer);
    }

    @Override
    public Object invoke() {
        return this.createViewModel();
    }
}

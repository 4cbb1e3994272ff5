/*
 * Creates the settings view model through Koin when the fragment's lazy delegate is first read. It
 * takes the store from the owner producer, picks the creation extras and finds the fragment's Koin
 * scope. It then asks Koin to resolve SettingsViewModel in that store with the given qualifier and
 * parameters. SettingsFragment passes null for the qualifier, extras and parameters.
 */
package app.core;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class SettingsViewModelProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 ownerProducer = this.ownerProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parametersProducer = this.parametersProducer;
        // The owner producer has to return a ViewModelStoreOwner or this cast fails; with
        // SettingsFragmentOwnerProvider it is the fragment.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras creationExtras;
        // Fall back to the fragment's own extras when none are supplied.
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            // Also reached when a producer exists but returns null.
            creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "");
        }
        // This scope decides which Koin definitions supply the view model's dependencies.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        // If the store already holds a matching view model, that instance is returned, so repeated
        // calls share one view model per store.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), viewModelStore, null, creationExtras, qualifier, scope, parametersProducer);
    }

    public SettingsViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }
}

/*
 * Creates the fragment's VpnBypassViewModel through Koin when the lazy delegate first asks for it.
 * create takes the ViewModelStore from the store-owner producer, the creation extras from the
 * extras producer or else from the fragment's defaults, and the Koin scope tied to the fragment.
 * It then resolves the view model class with Koin's resolveViewModel, passing the given qualifier
 * and parameters through unchanged.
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
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

final class VpnBypassViewModelInitializer extends Lambda implements Function0 {
    final Fragment $this_viewModelOrCreate;
    final Qualifier $qualifier;
    final Function0 $storeOwner;
    final Function0 $extrasProducer;
    final Function0 $parameters;

    public VpnBypassViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModelOrCreate = fragment;
        this.$qualifier = qualifier;
        this.$storeOwner = function0;
        this.$extrasProducer = function02;
        this.$parameters = function03;
    }

    @Override
    public Object invoke() {
        return create();
    }

    public final ViewModel create() {
        Fragment fragment = this.$this_viewModelOrCreate;
        Qualifier qualifier = this.$qualifier;
        Function0 storeOwner = this.$storeOwner;
        Function0 extrasProducer = this.$extrasProducer;
        Function0 parameters = this.$parameters;
        // The producer must return a ViewModelStoreOwner, or the cast fails. FragmentProvider
        // returns the fragment, so the instance is kept in the fragment's store and reused by
        // later lookups.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) storeOwner.invoke()).getViewModelStore();
        CreationExtras extras;
        // The fragment passes null for this producer, so the defaults branch is taken. A producer
        // that returns null falls back to the defaults as well.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "");
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(VpnBypassViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
    }
}

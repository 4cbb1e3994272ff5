/*
 * Lazily resolves the activation view model through Koin for a fragment. Each call to invoke asks
 * the owner producer for a ViewModelStoreOwner and takes creation extras from the extras producer,
 * falling back to the fragment's default extras. It then looks up the fragment's Koin scope and
 * hands all of these to Koin's resolveViewModel, together with the qualifier and the parameters
 * producer. The constructor only stores the five values, so how often resolution runs depends on
 * the Lazy that wraps this object.
 */
package app.core;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;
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

public final class ActivationViewModelProvider extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    final Fragment fragment;
    final Qualifier qualifier;

    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    @Override
    public final BaseViewModel invoke() {

        Fragment $this$resolveFragmentFragmentVM = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 $ownerProducer = this.ownerProducer;
        Function0 $extrasProducer = this.extrasProducer;
        Function0 $parametersProducer = this.parametersProducer;
        Function0 producer = $ownerProducer;
        // The owner producer must be non-null and must return a ViewModelStoreOwner, or the cast
        // fails. Whichever store it returns holds the instance, so a store from the hosting
        // activity lets several fragments share one view model.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) producer.invoke()).getViewModelStore();
        // A null extras producer, or one that returns null, leads to the fragment's default
        // creation extras on the next line. The check below is reached only if those defaults are
        // null as well.
        CreationExtras creationExtras = $extrasProducer != null ? (CreationExtras) $extrasProducer.invoke() : null;
        if (creationExtras == null && (creationExtras = $this$resolveFragmentFragmentVM.getDefaultViewModelCreationExtras()) == null) {
            Intrinsics.checkNotNullExpressionValue(creationExtras, "");
        }
        CreationExtras extras = creationExtras;
        Scope currentOrNewScope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) $this$resolveFragmentFragmentVM);
        // No key is passed, and the result is always resolved for ActivationViewModel and returned
        // as BaseViewModel.
        return (BaseViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ActivationViewModel.class), viewModelStore, null, extras, qualifier, currentOrNewScope, $parametersProducer);
    }

    public ActivationViewModelProvider(Fragment fragment, Qualifier $qualifier, Function0 $ownerProducer, Function0 $extrasProducer, Function0 $parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = $qualifier;
        this.ownerProducer = $ownerProducer;
        this.extrasProducer = $extrasProducer;
        this.parametersProducer = $parametersProducer;
    }
}

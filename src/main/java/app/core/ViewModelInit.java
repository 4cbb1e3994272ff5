/*
 * Builds the ConsentViewModel for a fragment when its lazy holder is first read. invoke delegates
 * to createViewModel, which takes a ViewModelStore from the owner producer and picks creation
 * extras. It then asks Koin to resolve the model within the fragment's Koin scope, passing the
 * qualifier and parameters producer through.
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

public final class ViewModelInit extends Lambda implements Function0 {

	final Fragment fragment;
	final Qualifier qualifier;
	final Function0 ownerProducer;
	final Function0 extrasProducer;
	final Function0 parametersProducer;

    @Override
    public Object invoke() {
    	return createViewModel();
    }

    public final BaseViewModel createViewModel() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 ownerProducer = this.ownerProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parametersProducer = this.parametersProducer;
        // ownerProducer is required and must return a ViewModelStoreOwner, or this cast fails;
        // EulaFragment passes an OwnerProvider that returns the fragment itself.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        // A null extras producer, or one that returns null, falls back to the fragment's default
        // creation extras.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "");
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        // The class is fixed to ConsentViewModel whatever the fields hold. The lookup goes through
        // the store taken above, so its owner bounds the instance's lifetime.
        return (BaseViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ConsentViewModel.class), viewModelStore, null, extras, qualifier, scope, parametersProducer);
    }

    public ViewModelInit(Fragment fragment, Qualifier qualifier,
    		Function0 producer, Function0 extrasProducer,
    		Function0 parametersProducer) {
    	super(0);
    	this.fragment = fragment;
    	this.qualifier = qualifier;
    	this.ownerProducer = producer;
    	this.extrasProducer = extrasProducer;
    	this.parametersProducer = parametersProducer;
    }
}

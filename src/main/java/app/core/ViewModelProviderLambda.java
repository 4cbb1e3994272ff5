/*
 * Resolves the dialog's BackgroundRestrictionViewModel through Koin. It takes the ViewModelStore
 * from the owner producer, picks the creation extras and gets the Koin scope tied to the fragment.
 * It then asks resolveViewModel for the instance, passing the qualifier and parameters through.
 * The dialog wraps it in a Lazy, so it runs on first access.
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

/**
 * Builds BackgroundRestrictionViewModel. ownerProducer is always invoked and must return a ViewModelStoreOwner.
 * extrasProducer, qualifier and parameters may be null.
 */
public final class ViewModelProviderLambda extends Lambda implements Function0 {
    /**
     * Used both as the fallback source of creation extras and, as ComponentCallbacks, to find the
     * Koin scope.
     */
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 parameters;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        // The owner producer is invoked on every call. With the dialog's FragmentProvider it
        // returns the fragment itself, so the view model is kept in that fragment's store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        // Falls back to the fragment's default creation extras when none are supplied.
        if (this.extrasProducer == null || (extras = (CreationExtras) this.extrasProducer.invoke()) == null) {
            // This fallback is also used when extrasProducer exists but returns null.
            extras = this.fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "");
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this.fragment);
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BackgroundRestrictionViewModel.class), viewModelStore, null, extras, this.qualifier, scope, this.parameters);
    }

    public ViewModelProviderLambda(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }
}

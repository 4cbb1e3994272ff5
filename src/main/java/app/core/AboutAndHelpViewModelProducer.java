/*
 * Builds the AboutAndHelpViewModel for a fragment through Koin when invoked as a Function0, such
 * as by a Lazy. It takes the view model store from the owner that ownerProducer returns and the
 * creation extras from extrasProducer, or from the fragment's defaults when no extras are given.
 * It then resolves the view model in the fragment's Koin scope with the given qualifier and
 * parameters.
 */
package app.core;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * All five values are fixed at construction; qualifier, extrasProducer and parametersProducer may
 * be null.
 */
public final class AboutAndHelpViewModelProducer extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    @Override
    public Object invoke() {
        return create();
    }

    // Resolves the view model from the owner's store, falling back to the fragment's default creation extras.
    public final BaseViewModel create() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 ownerProducer = this.ownerProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parametersProducer = this.parametersProducer;
        // The owner decides the store and so the view model's lifetime; with FragmentOwnerProducer
        // that is the fragment itself.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        // Falls back when there is no producer or when the producer returns null.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Preconditions.checkNotNullExpressionValue(extras, "");
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        // Resolution uses the store, so later calls with the same store return the existing
        // instance rather than a new one.
        return (BaseViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AboutAndHelpViewModel.class), viewModelStore, null, extras, qualifier, scope, parametersProducer);
    }

    public AboutAndHelpViewModelProducer(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }
}

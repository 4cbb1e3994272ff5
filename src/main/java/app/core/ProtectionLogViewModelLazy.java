/*
 * Resolves the MediaSessionController view model through Koin when invoked, so it can serve as the
 * initializer of a Kotlin Lazy. The owner producer supplies the ViewModelStore that holds the
 * instance, and the extras producer can override the creation extras. The qualifier and parameters
 * go straight to Koin's resolveViewModel, together with the fragment's Koin scope.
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

public final class ProtectionLogViewModelLazy extends Lambda implements Function0 {
    final /* synthetic */ Fragment fragment;
    final /* synthetic */ Qualifier qualifier;
    final /* synthetic */ Function0 ownerProducer;
    final /* synthetic */ Function0 extrasProducer;
    final /* synthetic */ Function0 parameters;

    @Override
    public Object invoke() {
        return resolve();
    }

    public final ViewModel resolve() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 ownerProducer = this.ownerProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        // ownerProducer must be non-null and must return a ViewModelStoreOwner, or this line
        // throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras;
        // Falls back to the fragment's default creation extras when no extras producer is given or
        // it returns null, as with the null that ProtectionLogFragment passes.
        if (extrasProducer == null || (defaultViewModelCreationExtras = (CreationExtras)extrasProducer.invoke()) == null) {
            defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        }
        // The scope comes from the fragment itself, not from the owner producer, so Koin
        // definitions are looked up in the fragment's scope.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks)fragment);
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MediaSessionController.class), viewModelStore, null, defaultViewModelCreationExtras, qualifier, scope, parameters);
    }

    public ProtectionLogViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = function0;
        this.extrasProducer = function02;
        this.parameters = function03;
    }
}

/*
 * Resolves AvPrivacyViewModel through Koin and lets the caller choose where it is stored. The
 * store comes from ownerProducer. The creation extras come from extrasProducer, or else from the
 * fragment's defaults. The Koin scope comes from the fragment, and qualifier and parameters pass
 * straight through to resolveViewModel.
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
import androidx.lifecycle.ViewModel;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class AVFragmentViewModelProvider extends Lambda<ViewModel> implements Function0<ViewModel> {

    final Fragment fragment;

    final Qualifier qualifier;

    /**
     * Required: it is invoked without a null check and its result is cast to ViewModelStoreOwner.
     */
    final Function0 ownerProducer;

    /**
     * Optional: when this is null or returns null, the fragment's default creation extras are used
     * instead.
     */
    final Function0 extrasProducer;

    /**
     * Optional: handed unchanged to Koin as the source of constructor parameters.
     */
    final Function0 parameters;

    public AVFragmentViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = function0;
        this.extrasProducer = function02;
        this.parameters = function03;
    }

    public final ViewModel createViewModel() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.ownerProducer;
        Function0 function02 = this.extrasProducer;
        Function0 function03 = this.parameters;
        // The store decides how long the view model lives; AVFragment passes the activity, so the
        // instance is kept in the activity's store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
        CreationExtras creationExtras;
        if (function02 == null || (creationExtras = (CreationExtras) function02.invoke()) == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "");
        }
        // The Koin scope is the fragment's, even when the store belongs to the activity.
        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        // The class is always AvPrivacyViewModel; the null key argument leaves the store key to
        // Koin.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AvPrivacyViewModel.class), viewModelStore, null, creationExtras, qualifier, scope, function03);
    }

    @Override
    public ViewModel invoke() {
        return createViewModel();
    }
}

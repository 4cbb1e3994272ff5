/*
 * Creates the ScanDetailsViewModel through Koin when the fragment's Lazy is first read. The store
 * comes from the supplier function and the creation extras from the extras producer, or else from
 * the fragment's defaults. The scope is the fragment's Koin scope. Qualifier and parameters
 * producer pass straight through to resolveViewModel, and InfectionDetailsDialogFragment sets both
 * to null.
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

public final class ViewModelFactory extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier val$qualifier;
    final Function0 val$fragmentSupplier;
    final Function0 val$extrasProducer;
    final Function0 val$parametersProducer;

    public ViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.val$qualifier = qualifier;
        this.val$fragmentSupplier = function0;
        this.val$extrasProducer = function02;
        this.val$parametersProducer = function03;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        CreationExtras creationExtras;
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.val$qualifier;
        Function0 storeProducer = this.val$fragmentSupplier;
        Function0 extrasProducer = this.val$extrasProducer;
        Function0 parametersProducer = this.val$parametersProducer;
        // The supplier's result is cast to ViewModelStoreOwner, so the supplier must return one.
        // With FragmentSupplier that is the fragment itself, and the view model is held in the
        // fragment's store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) storeProducer.invoke()).getViewModelStore();
        // A null producer and a producer that returns null both fall back to
        // getDefaultViewModelCreationExtras, whose result is null-checked.
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "");
        }
        // The Koin scope comes from the same fragment, so dependencies are resolved in that
        // fragment's scope.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ScanDetailsViewModel.class), viewModelStore, null, creationExtras, qualifier, scope, parametersProducer);
    }
}

/*
 * Resolves the EulaUpdateViewModel through Koin when the fragment's lazy is first read. It takes
 * the ViewModelStore from the owner producer, and the creation extras from the extras producer or
 * else the fragment's defaults. It also uses the fragment's Koin scope, an optional qualifier and
 * the last producer. EulaUpdateFragment passes null for the qualifier, extras and last producer,
 * so default extras are used.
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
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

final class EulaUpdateViewModelInitializer extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final Function0 $extrasProducer;
    final Function0 $factoryProducer;
    final Qualifier $qualifier;
    final Function0 $viewModelOwnerProvider;

    public EulaUpdateViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$viewModelOwnerProvider = function0;
        this.$extrasProducer = function02;
        this.$factoryProducer = function03;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final BaseViewModel createViewModel() {
        Fragment fragment = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 ownerProducer = this.$viewModelOwnerProvider;
        Function0 extrasProducer = this.$extrasProducer;
        Function0 factoryProducer = this.$factoryProducer;
        // The owner producer must be non-null, and its result is cast to ViewModelStoreOwner, so
        // any other type throws ClassCastException here.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        // Falls back to the fragment's default creation extras when none are produced.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "");
        }
        // The result is typed as BaseViewModel, and EulaUpdateFragment casts it again to
        // EulaUpdateViewModel on each read.
        return (BaseViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EulaUpdateViewModel.class), viewModelStore, null, extras, qualifier, AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment), factoryProducer);
    }
}

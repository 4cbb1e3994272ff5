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

public final class ViewModelLazyInitializer extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final Qualifier $qualifier;
    /**
     * Must return a ViewModelStoreOwner, or the cast in invoke throws ClassCastException.
     * AboutCopyrightFragment passes FragmentProvider, which returns the fragment itself.
     */
    final Function0 $ownerProducer;
    /**
     * May be null, or may return null. Either way the fragment's default creation extras are used
     * instead.
     */
    final Function0 $extrasProducer;
    final Function0 $parametersProducer;

    public ViewModelLazyInitializer(Fragment $receiver, Qualifier $qualifier, Function0 $ownerProducer, Function0 $extrasProducer, Function0 $parametersProducer) {
        super(0);
        this.$this_viewModel = $receiver;
        this.$qualifier = $qualifier;
        this.$ownerProducer = $ownerProducer;
        this.$extrasProducer = $extrasProducer;
        this.$parametersProducer = $parametersProducer;
    }

    @Override
    public final ViewModel invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Function0 function0 = this.$extrasProducer;
        CreationExtras creationExtras = function0 != null ? (CreationExtras) function0.invoke() : null;
        // AboutCopyrightFragment passes null, so extras come from
        // getDefaultViewModelCreationExtras. If that returns null, the check below throws.
        if (creationExtras == null) {
            creationExtras = this.$this_viewModel.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "");
        }
        // The qualifier and parameter producer pass through unchanged, and both are null when
        // AboutCopyrightFragment builds this. The Koin scope is looked up from the fragment cast
        // to ComponentCallbacks.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CopyrightViewModel.class), viewModelStore, null, creationExtras, this.$qualifier, AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this.$this_viewModel), this.$parametersProducer);
    }
}

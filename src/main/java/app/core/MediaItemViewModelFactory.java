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

/**
 * Creates the {@link NowPlayingViewModel} for a fragment.
 */
public final class MediaItemViewModelFactory extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Fragment $fragment;
    final Function0 $parameters;
    final Qualifier $qualifier;
    final Function0 $storeProducer;

    public MediaItemViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$fragment = fragment;
        this.$qualifier = qualifier;
        this.$storeProducer = function0;
        this.$extrasProducer = function02;
        this.$parameters = function03;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return createViewModel();
    }

    /**
     * This runs once per fragment behind MainFragment's lazy. The store producer must return a
     * ViewModelStoreOwner or the cast fails.
     */
    public final ViewModel createViewModel() {
        Fragment fragment = this.$fragment;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$storeProducer;
        Function0 function02 = this.$extrasProducer;
        Function0 function03 = this.$parameters;
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
        // With no extras producer, or one that returns null, the fragment's default creation
        // extras are used.
        CreationExtras creationExtras = function02 != null ? (CreationExtras) function02.invoke() : null;
        if (creationExtras == null) {
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            // This throws if the fragment gives no default extras.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
            creationExtras = defaultViewModelCreationExtras;
        }
        // The qualifier and parameters are passed as given. The scope comes from the fragment, so
        // dependencies resolve in the fragment's scope.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class), viewModelStore, null, creationExtras, qualifier, AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment), function03);
    }
}

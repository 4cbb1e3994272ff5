/*
 * Produces the ErrorDialogViewModel behind ErrorDialog's lazy viewModel property through Koin,
 * running when that property is first read. Each create call asks ownerProvider for the
 * ViewModelStoreOwner whose store holds the instance, picks creation extras, takes the fragment's
 * Koin scope and lets resolveViewModel return the stored instance or build a new one.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.GetViewModelKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelInitializer extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 ownerProvider;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    @Override
    public Object invoke() {
        return create();
    }

    /**
     * The view model class is fixed to ErrorDialogViewModel whatever the fragment; qualifier and
     * parametersProducer are forwarded as given, and ErrorDialog passes null for both.
     */
    public final ViewModel create() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 ownerProvider = this.ownerProvider;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parametersProducer = this.parametersProducer;
        // ownerProvider must yield a ViewModelStoreOwner or the cast throws; FragmentProvider
        // yields the fragment itself.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        CreationExtras extras;
        // Fall back to the fragment's default extras when no producer is given or it yields none.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ErrorDialogViewModel.class), viewModelStore, null,
                extras, qualifier, scope, parametersProducer);
    }

    public ViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 ownerProvider, Function0 extrasProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProvider = ownerProvider;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }
}

/*
 * Resolves the scan-details view model through Koin. The view model store comes from the owner
 * supplier, the creation extras from the optional extras supplier or the fragment's defaults, and
 * the scope from the fragment's Koin scope. ScanResultDetailsFragment wraps one instance in a
 * lazy, so resolution runs on first access. The ViewModelStore then keeps returning the same view
 * model for that owner.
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
import kotlin.reflect.KClass;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class ScanDetailsViewModelProvider extends Lambda implements Function0 {
   final Function0 $scopeSupplier;
   final Function0 $extrasSupplier;
   final Qualifier $qualifier;
   final Function0 $ownerSupplier;
   final Fragment $fragment;


   public final BaseViewModel getViewModel() {
      Fragment fragment = this.$fragment;
      Qualifier qualifier = this.$qualifier;
      Function0 ownerSupplier = this.$ownerSupplier;
      Function0 extrasSupplier = this.$extrasSupplier;
      Function0 scopeSupplier = this.$scopeSupplier;
      // The owner supplier is invoked on every resolution and must return a ViewModelStoreOwner,
      // or the cast fails.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerSupplier.invoke()).getViewModelStore();
      CreationExtras extras;
      // Falls back to the fragment's default extras both when no supplier is given and when the
      // supplier returns null.
      if(extrasSupplier == null || (extras = (CreationExtras)extrasSupplier.invoke()) == null) {
         extras = fragment.getDefaultViewModelCreationExtras();
         Intrinsics.checkNotNullExpressionValue(extras, "");
      }

      Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks)fragment);
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ScanHistoryViewModel2.class);
      // Resolved for the ScanHistoryViewModel2 class with no key and the given qualifier; callers
      // cast the result back to ScanHistoryViewModel2.
      return (BaseViewModel) GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extras, qualifier, scope, scopeSupplier);
   }

   @Override
   public Object invoke() {
      return this.getViewModel();
   }

   public ScanDetailsViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerSupplier, Function0 extrasSupplier, Function0 scopeSupplier) {
      super(0);
      this.$fragment = fragment;
      this.$qualifier = qualifier;
      this.$ownerSupplier = ownerSupplier;
      this.$extrasSupplier = extrasSupplier;
      this.$scopeSupplier = scopeSupplier;
   }
}

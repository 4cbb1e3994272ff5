/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so each value passed to onChanged
 * goes straight to the function. Equality and hashing use the wrapped function. Two adapters
 * around the same function therefore compare equal, and LiveData treats them as one observer.
 */
package com.telteno.ui.main;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class MainNavigationActivity$FunctionAdapter implements Observer, FunctionAdapter {
   private final Function1 function;

   MainNavigationActivity$FunctionAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return (Function) this.function;
   }

   @Override
   public final boolean equals(Object that) {
      return that instanceof Observer && that instanceof FunctionAdapter
              ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) that).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object obj) {
      this.function.invoke(obj);
   }
}

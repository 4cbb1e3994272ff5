/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each onChanged value
 * straight to the wrapped function. Equality and hash code come from the wrapped function, so
 * LiveData's observer bookkeeping treats two wrappers around the same function as one observer.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class CallbackWrapper implements Observer, FunctionAdapter {
   private final Function1 val$callback;


   CallbackWrapper(Function1 callback) {
      // A null callback fails here with an exception, before it is stored.
      Intrinsics.checkNotNullParameter(callback, "");
      this.val$callback = callback;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return (Function)this.val$callback;
   }

   /**
    * Only another Observer that is also a FunctionAdapter can be equal, and only when both wrap
    * equal functions.
    */
   @Override
   public final boolean equals(Object other) {
      return other instanceof Observer && other instanceof FunctionAdapter
            ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.val$callback.invoke(value);
   }
}

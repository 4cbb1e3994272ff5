/*
 * Lets a Kotlin one-argument function act as an androidx Observer by passing each onChanged value
 * straight to that function. equals and hashCode both go through the wrapped function, so two
 * adapters around the same function are equal and hash alike, which keeps lookups of observers by
 * equality consistent.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionCallbackAdapter implements Observer, FunctionAdapter {
  private final Function1 function;

  FunctionCallbackAdapter(Function1 function) {
    Intrinsics.checkNotNullParameter(function, "");
    this.function = function;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final boolean equals(Object other) {
    boolean equal;
    // Any object that is both an Observer and a FunctionAdapter can be equal to this one; only the
    // delegates are compared.
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      equal = Intrinsics.areEqual(
          this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    } else {
      equal = false;
    }

    return equal;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }

  @Override
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }
}

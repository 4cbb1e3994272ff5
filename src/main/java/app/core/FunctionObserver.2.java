/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, so each value passed to
 * onChanged goes straight to the wrapped function. Equality and hash code are based on the
 * function delegate, not on the adapter object.
 */
package app.core;

import app.core.fpb;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        // The function is checked through fpb before it is stored.
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function<?>) function;
    }

    public final boolean equals(Object other) {
        boolean isFunctionAdapter = (other instanceof FunctionAdapter);
        boolean isObserver = (other instanceof Observer);
        // Only an object that is both an Observer and a FunctionAdapter can be equal; for such an
        // object the result comes from fpb.writeToParcel applied to both delegates.
        if (!isObserver || !isFunctionAdapter) {
            return false;
        } else {
            FunctionAdapter functionAdapter = (FunctionAdapter) other;
            return fpb.writeToParcel(
                    this.getFunctionDelegate(),
                    functionAdapter.getFunctionDelegate());
        }
    }

    public final int hashCode() {
        // Hashes only the delegate function, so two adapters around the same function instance get
        // the same hash.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }
}

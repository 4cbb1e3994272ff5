/*
 * Adapts a one-argument Kotlin function to the LiveData Observer interface and forwards each
 * changed value to it. ActivationViewModel wraps each of its result handlers in one of these
 * before adding it as a mediator source.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Wraps a Kotlin function as an observer; equality follows the wrapped function.
final class ObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is discarded.
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object that) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal, and only if
        // both wrap equal functions; hashCode uses the same function, so equal adapters hash
        // alike.
        if ((that instanceof Observer) && (that instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) that).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

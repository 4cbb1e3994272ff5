/*
 * Adapts a one-argument Kotlin function to a LiveData Observer by forwarding each value to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    LiveDataObserverWrapper(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "");
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function<?>) this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not both an Observer and a FunctionAdapter is never equal, even if it
        // wraps the same function.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}

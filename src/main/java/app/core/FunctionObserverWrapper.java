/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each onChanged value is passed to the
 * function. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function are equal.
 */
package app.core;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

final class FunctionObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserverWrapper(Function1 function1) {
        Preconditions.checkNotNullParameter(function1, "");
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the other object to be both an Observer and a FunctionAdapter; any other type
        // is unequal even if it wraps the same function.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Preconditions.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Cannot throw a NullPointerException, because the constructor rejects a null function.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}

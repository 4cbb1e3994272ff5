/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and passes each onChanged value
 * straight to it. Equality and hash code follow the wrapped function, so two wrappers around the
 * same function compare equal.
 */
package app.core;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class CallbackWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    CallbackWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function<?>) this.function;
    }

    @Override
    public final void onChanged(Object p1) {
        this.function.invoke(p1);
    }

    @Override
    public final boolean equals(Object p1) {
        // Only an object that is both an Observer and a FunctionAdapter can match, and then only
        // by comparing the two delegates with Kotlin's null-aware equality.
        if ((p1 instanceof Observer) && (p1 instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) p1).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}

/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each value passed to onChanged
 * goes straight to the wrapped function. Equality and hash code follow the wrapped function, so
 * two wrappers around the same function count as the same observer.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ActionWrapper implements Observer, FunctionAdapter {
    private final Function1 action;

    ActionWrapper(Function1 function1) {
        Intrinsics.checkNotNull(function1, "");
        this.action = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.action;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object that is both an Observer and a FunctionAdapter with an equal
        // function delegate; anything else, null included, is unequal.
        return obj instanceof Observer && obj instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.action.invoke(obj);
    }
}

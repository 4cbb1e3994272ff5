/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards every onChanged value
 * to it unchanged. Equality and hash code are taken from the wrapped function, so two wrappers
 * around the same function instance compare equal and hash alike.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionListener implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionListener(Function1 function1) {
        Intrinsics.checkNotNull(function1, "");
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Accepts any object that is both an Observer and a FunctionAdapter, not only
     * FunctionListener, and compares the delegates with Kotlin null-aware equality.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

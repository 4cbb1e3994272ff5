/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each emitted value
 * straight to that function. Equality and hash code follow the wrapped function, so two wrappers
 * around the same function count as the same observer when observers are compared.
 */
package app.core;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class FunctionWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionWrapper(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "");
        function = function1;
    }
    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function<?>) function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another object that is both an Observer and a FunctionAdapter can match, and only
        // when its delegate equals this one's.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            if (Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}

/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each value passed to onChanged
 * is handed to the wrapped function. Equality and hashing follow that function, so two wrappers
 * around the same function compare equal and hash alike.
 */
package app.core;

import app.core.fpb;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class CallbackWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    CallbackWrapper(Function1 callback) {
        fpb.RemoteActionCompatParcelizer(callback, "");
        function = callback;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) function;
    }


    @Override
    public final boolean equals(Object other) {
        // Only objects that are both observers and function adapters can be equal; their delegates
        // are compared through fpb.writeToParcel, and anything else is unequal.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return fpb.writeToParcel(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}

/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each onChanged value goes
 * straight to the function, and the same function is the identity used by equals and hashCode.
 */
package app.core;

import app.core.fpb;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function) {
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal; the two
        // function delegates are then compared with fpb.writeToParcel.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        } else {
            return fpb.writeToParcel(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from the delegate function alone, not from the wrapper.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}

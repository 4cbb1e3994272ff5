/*
 * Adapts a Kotlin Function1 into a LiveData Observer: each onChanged value goes straight to the
 * wrapped function. Equality and hash code come from the wrapped function, not from the wrapper
 * instance.
 */
package app.core;

import app.core.fpb;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function1;

    FunctionObserver(Function1 function) {
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function1 = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function1;
    }

    @Override
    public final void onChanged(Object value) {
        this.function1.invoke(value);
    }

    /**
     * Only an object that is both an Observer and a FunctionAdapter can be equal. The two function
     * delegates are then compared through fpb.writeToParcel.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return fpb.writeToParcel(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

/*
 * Adapts a one-argument Kotlin function into an androidx `Observer`: `onChanged` passes each value
 * to the function. `hashCode` comes from the wrapped function, and `equals` accepts only objects
 * that are both an `Observer` and a `FunctionAdapter`, comparing their delegates.
 */
package app.core;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function1) {
        fpb.RemoteActionCompatParcelizer(function1, "");
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() { return (Function) this.function; }

    @Override
    public final void onChanged(Object obj) {
        // The function's return value is dropped; only its side effects matter to the LiveData.
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object that) {
        if (!(that instanceof Observer) || !(that instanceof FunctionAdapter)) {
            return false;
        }
        return fpb.writeToParcel(getFunctionDelegate(), ((FunctionAdapter) that).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

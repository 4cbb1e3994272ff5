package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin Function1 to the LiveData Observer interface by passing each onChanged value to
 * the function. Implementing FunctionAdapter bases equality and hashing on the wrapped function,
 * so two wrappers around the same function compare equal.
 */
final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function1) {
        try {
            Intrinsics.checkNotNullParameter(function1, "");
            this.function = function1;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        try {
            // Equal only when the other object is both an Observer and a FunctionAdapter and its
            // delegate matches under Intrinsics.areEqual.
            return !(obj instanceof Observer) || !(obj instanceof FunctionAdapter) ? false : Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final int hashCode() {
        try {
            return getFunctionDelegate().hashCode();
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            // The function's return value is discarded; Observer.onChanged returns nothing.
            this.function.invoke(obj);
        } catch (Exception e) {
            throw e;
        }
    }
}

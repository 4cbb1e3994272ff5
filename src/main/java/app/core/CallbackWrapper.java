/*
 * Adapts a Kotlin one-argument function into an androidx Observer: onChanged passes each value to
 * the function, and equals and hashCode follow the wrapped function, so two wrappers around the
 * same function compare equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class CallbackWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    CallbackWrapper(Function1 function) {
        super();
        // A null function is rejected here with a NullPointerException, so onChanged and the
        // equality methods can use it without further checks.
        Intrinsics.checkNotNullParameter(function, "");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return ((Function) this.function);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (((other instanceof Observer)) && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}

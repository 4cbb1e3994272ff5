/*
 * Adapts a Kotlin Function1 into a LiveData Observer, forwarding every onChanged value to the
 * function. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function count as the same observer when MediatorLiveData adds or removes sources.
 */
package app.core;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class CallbackWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    CallbackWrapper(Function1 function) {
        Intrinsics.checkNotNull(function, "");

        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function)this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another Observer that is also a FunctionAdapter can be equal, and only when both
        // wrap equal functions.
        return other instanceof Observer && other instanceof FunctionAdapter ?
                Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p1) {
        this.function.invoke(p1);
    }
}

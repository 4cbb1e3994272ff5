/*
 * Adapts a Kotlin Function1 to a LiveData Observer by passing each changed value straight to the
 * function. equals and hashCode delegate to the wrapped function, so two adapters around the same
 * function count as one observer when addSource compares registrations.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class CallbackAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    CallbackAdapter(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "");
        this.function = function1;
    }

    @Override // app.core.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    public final boolean equals(Object obj) {
        // Only another object that is both an Observer and a FunctionAdapter can be equal.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override // app.core.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }
}

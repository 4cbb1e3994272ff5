/*
 * Adapts a Kotlin Function1 into a LiveData Observer, so each value delivered to onChanged is
 * forwarded to the wrapped function.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class CallbackWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    CallbackWrapper(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "");
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when they wrap equal functions, so a fresh wrapper around the
        // same function matches an earlier one; hashCode uses the same delegate to stay consistent
        // with this.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}

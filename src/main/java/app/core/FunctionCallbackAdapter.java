/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, forwarding each changed value to
 * the function. Equality and hash are based on the wrapped function, so two adapters around the
 * same function count as the same observer.
 */
package app.core;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class FunctionCallbackAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionCallbackAdapter(Function1 function) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another Observer that is also a FunctionAdapter with an equal delegate;
        // hashCode uses the same delegate, so the two stay consistent.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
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

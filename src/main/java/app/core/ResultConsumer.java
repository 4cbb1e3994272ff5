/*
 * Wraps a Kotlin one-argument function as a LiveData Observer that passes each emitted value
 * straight to the function. Equality and hash code both follow the wrapped function, so two
 * wrappers around one function count as the same observer.
 */
package app.core;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class ResultConsumer implements Observer, FunctionAdapter {
    private final Function1 function;

    ResultConsumer(Function1 function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) function1, "");
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionAdapter. When it is, only the
        // delegates are compared.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // The hash comes from the delegate, which keeps it consistent with equals.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's result is ignored.
        this.function.invoke(obj);
    }
}

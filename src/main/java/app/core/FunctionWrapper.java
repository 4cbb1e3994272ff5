/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer, so each changed value is passed
 * to the function.
 */
package app.core;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class FunctionWrapper implements Observer<Object>, FunctionAdapter {

    private final Function1<?, ?> function;

    FunctionWrapper(Function1<?, ?> function1) {
        Intrinsics.checkNotNullParameter(function1, "");
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function<?>) this.function;
    }

    @Override
    public final boolean equals(Object object) {
        // Two adapters are equal when both are Observer and FunctionAdapter instances and their
        // delegates are equal. Wrapping the same function twice therefore gives equal observers
        // with matching hash codes.
        if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object item) {
        ((Function1<Object, ?>) this.function).invoke(item);
    }
}

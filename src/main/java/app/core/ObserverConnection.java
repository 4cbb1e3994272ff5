/*
 * Adapts a Kotlin one-argument function into an androidx Observer, passing each LiveData value
 * that reaches onChanged to the function. Equality and hash code follow the wrapped function, so
 * two adapters around the same function count as the same observer.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class ObserverConnection implements Observer, FunctionAdapter {

    final private Function1 function;

    ObserverConnection(Function1 function) {
        // A null function is rejected at construction, so later calls never see null.
        Intrinsics.checkNotNullParameter(function, "");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) function;
    }

    @Override
    public final boolean equals(Object p2) {
        // Only other function-backed observers can be equal; any other object compares unequal.
        if (p2 instanceof Observer && p2 instanceof FunctionAdapter)
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) p2).getFunctionDelegate());
        return false;
    }

    @Override
    public final int hashCode() {
        // This matches equals, because equal adapters share a delegate and therefore a hash code.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        function.invoke(object);
    }
}

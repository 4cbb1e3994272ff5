/*
 * Adapts a Kotlin one-argument function into an androidx lifecycle Observer, so each value passed
 * to onChanged goes straight to that function. Equality and hashing both go through the wrapped
 * function, so two adapters around the same function are equal.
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

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        boolean areEqual;
        // Only an object that is both an Observer and a FunctionAdapter can match, and then the
        // two delegates are compared with Intrinsics.areEqual.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            areEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            areEqual = false;
        }
        return areEqual;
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

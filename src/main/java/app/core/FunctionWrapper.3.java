/*
 * Lets a Kotlin one-argument function serve as an androidx.lifecycle Observer: onChanged forwards
 * each value to the function. Equality requires the other object to be an Observer and a
 * FunctionAdapter, and then compares the two function delegates through fpb.writeToParcel. Hashing
 * uses the wrapped function's hash.
 */
package app.core;

import app.core.fpb;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

// Adapts a Kotlin function to the observer interface.
final class FunctionWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionWrapper(Function1 function1) {
        fpb.RemoteActionCompatParcelizer(function1, "");
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not both an Observer and a FunctionAdapter, null included, is
        // unequal.
        if ((obj instanceof Observer ? '_' : 'T') != 'T' && (obj instanceof FunctionAdapter)) {
            return fpb.writeToParcel(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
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

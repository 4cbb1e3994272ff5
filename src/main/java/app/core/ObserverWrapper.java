/*
 * Adapts a Kotlin Function1 to an androidx Observer: each onChanged value goes to the function,
 * whose return value is dropped, and equality and hashing follow the wrapped function.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 callback;

    ObserverWrapper(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.callback;
    }

    @Override
    public final boolean equals(Object that) {
        // Equal only to objects that are both Observer and FunctionAdapter and delegate to an
        // equal function.
        if ((that instanceof Observer) && (that instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) that).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the wrapper was built with a null function.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.callback.invoke(object);
    }
}

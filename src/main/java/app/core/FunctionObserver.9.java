/*
 * Adapts a Kotlin Function1 to a LiveData Observer, and onChanged forwards each value to the
 * wrapped function. Equality and hash code follow the wrapped function, so two wrappers around the
 * same function count as one observer.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class SettingsViewModel$FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    SettingsViewModel$FunctionObserver(Function1 function) {
        // A null function is rejected at construction, so onChanged and hashCode can use it
        // directly.
        Intrinsics.checkNotNullParameter(function, "");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        // Only another Observer that is also a FunctionAdapter can be equal, and then only if its
        // delegate equals this one.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            same = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

}

/*
 * Wraps a Kotlin one-argument function as an androidx Observer for FinderStateObserver's mediator
 * source. onChanged passes each value straight to the function. equals and hashCode follow the
 * function, so two wrappers around one lambda compare equal, while separate lambda instances do
 * not.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class FinderObserverWrapper implements Observer, FunctionAdapter {

    private final Function1 function;

    FinderObserverWrapper(Function1 function1) {
        super();
        Intrinsics.checkNotNullParameter(function1, "");
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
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

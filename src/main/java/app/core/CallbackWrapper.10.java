/*
 * Adapts a Kotlin one-argument function to an androidx Observer. Each value passed to onChanged
 * goes straight to the wrapped function. Equality and hashing follow that function, so two
 * wrappers around the same function are treated as one observer.
 */
package app.core;

import app.core.fpb;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class CallbackWrapper implements Observer, FunctionAdapter {
    private final Function1 delegate;

    CallbackWrapper(final Function1 delegate) {
        fpb.RemoteActionCompatParcelizer(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        delegate.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) delegate;
    }

    @Override // java.lang.Object
    public final boolean equals(final Object other) {
        // Equal only to an object that is both an Observer and a FunctionAdapter and whose
        // function delegate matches this one under the fpb comparison; hashCode uses the same
        // delegate so the two stay consistent.
        return (other instanceof Observer) && (other instanceof FunctionAdapter) && fpb.writeToParcel(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

/*
 * Wraps a one-argument function as a LiveData Observer whose onChanged passes each emitted value
 * to that function; ScanDetailsViewModel attaches ResultHandler to its mediator this way. Equality
 * and hashing are based on the wrapped function rather than on the adapter itself.
 */
package app.core;

import app.core.fpb;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class ObserverAdapter
implements Observer,
FunctionAdapter {
    private final Function1 function;

    ObserverAdapter(Function1 function) {
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final boolean equals(Object object) {
        // An object that is not both an Observer and a FunctionAdapter is never equal, and
        // fpb.writeToParcel is not called for it.
        return object instanceof Observer && object instanceof FunctionAdapter ? fpb.writeToParcel(this.getFunctionDelegate(), ((FunctionAdapter)object).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}

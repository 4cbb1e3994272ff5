/*
 * Adapts a Kotlin Function1 to the androidx Observer interface and forwards each onChanged value
 * to it. Equality and hashing go by the wrapped function, so two adapters around the same function
 * compare equal. LiveData and MediatorLiveData depend on that when they look up observers and
 * sources.
 */
package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class LiveDataObserver implements Observer, FunctionAdapter {
    private final Function1 callback;

    LiveDataObserver(Function1 callback) {
        Preconditions.checkNotNull(callback, "");
        this.callback = callback;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object whom) {
        // Any Observer that is also a FunctionAdapter can match, not only this class, as long as
        // its delegate is equal.
        if (!(whom instanceof Observer) || !(whom instanceof FunctionAdapter)) {
            return false;
        }
        return Preconditions.areEqual(getFunctionDelegate(),
                ((FunctionAdapter) whom).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

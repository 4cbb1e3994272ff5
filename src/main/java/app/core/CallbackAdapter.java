/*
 * Adapts a Kotlin one-argument function into an androidx Observer. Each value passed to onChanged
 * goes straight to the wrapped function, and equality and hashing follow that function rather than
 * the adapter instance.
 */
package app.core;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class CallbackAdapter implements Observer, FunctionAdapter {

    private final Function1 delegate;

    CallbackAdapter(Function1 function) {
        super();
        // A null function is rejected here, so delegate is non-null for the adapter's whole life.
        Intrinsics.checkNotNullParameter(function, "");

        this.delegate = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when their delegates are equal, and so is any other object that
        // is both an Observer and a FunctionAdapter. This means two separate wrappers around one
        // function compare equal.
        return obj instanceof Observer && obj instanceof FunctionAdapter
                ? Intrinsics.areEqual(
                this.getFunctionDelegate(),
                ((FunctionAdapter) obj).getFunctionDelegate()
        )
                : false;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the same delegate that equals compares, so equal adapters hash
        // alike.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is discarded.
        this.delegate.invoke(value);
    }
}

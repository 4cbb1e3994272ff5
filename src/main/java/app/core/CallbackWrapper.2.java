package app.core;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class CallbackWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    CallbackWrapper(Function1 function1) {
        NullChecks.checkParameter(function1, "");
        this.function = function1;
    }

    @Override
    public final Function<?> getFunction() {
        return (Function) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && NullChecks.areEqual(getFunction(), ((FunctionAdapter) obj).getFunction());
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}

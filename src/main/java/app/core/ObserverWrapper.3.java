package app.core;

import app.core.fpb;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> SeekBarPreference$SavedState() {
        return (Function) function;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter
                ? fpb.writeToParcel(SeekBarPreference$SavedState(), ((FunctionAdapter) other).SeekBarPreference$SavedState()) : false;
    }

    @Override
    public final int hashCode() {
        return SeekBarPreference$SavedState().hashCode();
    }

    @Override
    public final void read(Object value) {
        function.invoke(value);
    }
}

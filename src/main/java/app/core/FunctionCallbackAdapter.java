package app.core;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class FunctionCallbackAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionCallbackAdapter(Function1 function) {
        fpb.RemoteActionCompatParcelizer(function, "");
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

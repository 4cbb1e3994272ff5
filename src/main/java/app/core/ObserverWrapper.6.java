package app.core;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function1) {
        fpb.RemoteActionCompatParcelizer(function1, "");
        this.function = function1;
    }

    @Override
    public final Function<?> SeekBarPreference$SavedState() { return (Function) this.function; }

    @Override
    public final void read(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object that) {
        if (!(that instanceof Observer) || !(that instanceof FunctionAdapter)) {
            return false;
        }
        return fpb.writeToParcel(SeekBarPreference$SavedState(), ((FunctionAdapter) that).SeekBarPreference$SavedState());
    }

    @Override
    public final int hashCode() {
        return SeekBarPreference$SavedState().hashCode();
    }
}

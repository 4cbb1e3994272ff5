package app.core;

import app.core.fpb;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function) {
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function = function;
    }

    @Override
    public final Function<?> SeekBarPreference$SavedState() {
        return (Function) function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        } else {
            return fpb.writeToParcel(SeekBarPreference$SavedState(), ((FunctionAdapter) obj).SeekBarPreference$SavedState());
        }
    }

    @Override
    public final int hashCode() {
        return SeekBarPreference$SavedState().hashCode();
    }

    @Override
    public final void read(Object obj) {
        function.invoke(obj);
    }
}

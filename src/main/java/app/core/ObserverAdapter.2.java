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
    public final Function<?> SeekBarPreference$SavedState() {
        return (Function) this.function;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof Observer && object instanceof FunctionAdapter ? fpb.writeToParcel(this.SeekBarPreference$SavedState(), ((FunctionAdapter)object).SeekBarPreference$SavedState()) : false;
    }

    @Override
    public final int hashCode() {
        return this.SeekBarPreference$SavedState().hashCode();
    }

    @Override
    public final void read(Object object) {
        this.function.invoke(object);
    }
}

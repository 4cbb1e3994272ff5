package app.core;

import app.core.fpb;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class FunctionObserver implements StateObserver, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function = function;
    }

    @Override
    public final Function<?> SeekBarPreference$SavedState() {
        return (Function) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StateObserver && obj instanceof FunctionAdapter
                ? fpb.writeToParcel(SeekBarPreference$SavedState(), ((FunctionAdapter) obj).SeekBarPreference$SavedState()) : false;
    }

    @Override
    public final int hashCode() {
        return SeekBarPreference$SavedState().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}

package app.core;

import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

final class FunctionObserver implements StateObserver, fow {
    private final fns function;

    FunctionObserver(fns function) {
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function = function;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StateObserver && obj instanceof fow
                ? fpb.writeToParcel(SeekBarPreference$SavedState(), ((fow) obj).SeekBarPreference$SavedState()) : false;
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

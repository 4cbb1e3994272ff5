package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

final class FunctionObserver implements cnc, fow {
    private final fns function1;

    FunctionObserver(fns function) {
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function1 = function;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) this.function1;
    }

    @Override
    public final void read(Object value) {
        this.function1.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof cnc) && (other instanceof fow)) {
            return fpb.writeToParcel(SeekBarPreference$SavedState(), ((fow) other).SeekBarPreference$SavedState());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SeekBarPreference$SavedState().hashCode();
    }
}

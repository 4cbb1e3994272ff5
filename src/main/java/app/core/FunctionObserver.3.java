package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

final class FunctionObserver implements cnc, fow {
    private final fns function;

    FunctionObserver(fns function1) {
        fpb.RemoteActionCompatParcelizer(function1, "");
        this.function = function1;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof cnc && obj instanceof fow
                ? fpb.writeToParcel(SeekBarPreference$SavedState(), ((fow) obj).SeekBarPreference$SavedState()) : false;
    }

    @Override
    public final int hashCode() {
        return SeekBarPreference$SavedState().hashCode();
    }

    @Override
    public final void read(Object t) {
        this.function.invoke(t);
    }
}

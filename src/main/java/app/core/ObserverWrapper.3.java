package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

final class ObserverWrapper implements cnc, fow {
    private final fns function;

    ObserverWrapper(fns function) {
        this.function = function;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) function;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof cnc && other instanceof fow
                ? fpb.writeToParcel(SeekBarPreference$SavedState(), ((fow) other).SeekBarPreference$SavedState()) : false;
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

package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

final class CallbackWrapper implements cnc, fow {
    private final fns function;

    CallbackWrapper(fns function) {
        super();
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function = function;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return ((fjb) this.function);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (((other instanceof cnc)) && other instanceof fow) {
            result = fpb.writeToParcel(this.SeekBarPreference$SavedState(), ((fow) other).SeekBarPreference$SavedState());
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.SeekBarPreference$SavedState().hashCode();
    }

    @Override
    public final void read(Object value) {
        this.function.invoke(value);
    }
}

package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

final class CallbackWrapper implements cnc, fow {
    private final fns function;

    CallbackWrapper(fns callback) {
        fpb.RemoteActionCompatParcelizer(callback, "");
        function = callback;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) function;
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

    @Override
    public final void read(Object value) {
        function.invoke(value);
    }
}

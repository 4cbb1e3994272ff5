package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

final class ObserverWrapper implements cnc, fow {
    private final fns function;

    ObserverWrapper(fns function) {
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function = function;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof cnc) || !(obj instanceof fow)) {
            return false;
        } else {
            return fpb.writeToParcel(SeekBarPreference$SavedState(), ((fow) obj).SeekBarPreference$SavedState());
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

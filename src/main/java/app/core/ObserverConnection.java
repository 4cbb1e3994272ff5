package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

final class ObserverConnection implements cnc, fow {

    final private fns function;

    ObserverConnection(fns function) {
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function = function;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) function;
    }

    @Override
    public final boolean equals(Object p2) {
        if (p2 instanceof cnc && p2 instanceof fow)
            return fpb.writeToParcel(SeekBarPreference$SavedState(), ((fow) p2).SeekBarPreference$SavedState());
        return false;
    }

    @Override
    public final int hashCode() {
        return SeekBarPreference$SavedState().hashCode();
    }

    @Override
    public final void read(Object object) {
        function.invoke(object);
    }
}

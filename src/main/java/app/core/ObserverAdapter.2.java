package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

final class ObserverAdapter
implements cnc,
fow {
    private final fns function;

    ObserverAdapter(fns function) {
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function = function;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) this.function;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof cnc && object instanceof fow ? fpb.writeToParcel(this.SeekBarPreference$SavedState(), ((fow)object).SeekBarPreference$SavedState()) : false;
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

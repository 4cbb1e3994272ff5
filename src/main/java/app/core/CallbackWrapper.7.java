package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

final class CallbackWrapper implements cnc, fow {
    private final fns function;

    CallbackWrapper(fns function1) {
        fpb.RemoteActionCompatParcelizer(function1, "");
        this.function = function1;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof cnc) && (obj instanceof fow) && fpb.writeToParcel(SeekBarPreference$SavedState(), ((fow) obj).SeekBarPreference$SavedState());
    }

    @Override
    public final int hashCode() {
        return SeekBarPreference$SavedState().hashCode();
    }

    @Override
    public final void read(Object obj) {
        this.function.invoke(obj);
    }
}

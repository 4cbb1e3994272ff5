package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

// Adapts a Kotlin function to the observer interface.
final class FunctionWrapper implements cnc, fow {
    private final fns function;

    FunctionWrapper(fns function1) {
        fpb.RemoteActionCompatParcelizer(function1, "");
        this.function = function1;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof cnc ? '_' : 'T') != 'T' && (obj instanceof fow)) {
            return fpb.writeToParcel(SeekBarPreference$SavedState(), ((fow) obj).SeekBarPreference$SavedState());
        }
        return false;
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

package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

final class SettingsViewModel$FunctionObserver implements cnc, fow {

    private final fns function;

    SettingsViewModel$FunctionObserver(fns function) {
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function = function;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        if ((other instanceof cnc) && (other instanceof fow)) {
            same = fpb.writeToParcel(this.SeekBarPreference$SavedState(), ((fow) other).SeekBarPreference$SavedState());
        } else {
            same = false;
        }
        return same;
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

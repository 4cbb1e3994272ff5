package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;

final class FunctionListener implements cnc, fow {
    private final fns function;

    FunctionListener(fns function1) {
        Preconditions2.checkNotNull(function1, "");
        this.function = function1;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) this.function;
    }

    @Override
    public final void read(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof cnc) && (obj instanceof fow)) {
            return Preconditions2.areEqual(SeekBarPreference$SavedState(), ((fow) obj).SeekBarPreference$SavedState());
        }
        return false;
    }

    public final int hashCode() {
        return SeekBarPreference$SavedState().hashCode();
    }
}

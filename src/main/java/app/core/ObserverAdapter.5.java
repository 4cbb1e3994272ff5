package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;

final class ObserverAdapter implements cnc, fow {
    private final fns function;

    ObserverAdapter(fns function) {
        super();
        Preconditions2.checkNotNullParameter(function, "");
        this.function = function;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) this.function;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof cnc && other instanceof fow) {
            return Preconditions2.areEqual(this.SeekBarPreference$SavedState(), ((fow) other).SeekBarPreference$SavedState());
        } else {
            return false;
        }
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

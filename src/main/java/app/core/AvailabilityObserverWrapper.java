package app.core;

import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;
import androidx.lifecycle.Observer;

final class AvailabilityObserverWrapper implements Observer, fow {

    private final fns function;

    AvailabilityObserverWrapper(fns function1) {
        super();
        fpb.RemoteActionCompatParcelizer(function1, "");
        this.function = function1;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) this.function;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof fow
                ? fpb.writeToParcel(this.SeekBarPreference$SavedState(), ((fow) other).SeekBarPreference$SavedState()) : false;
    }

    @Override
    public final int hashCode() {
        return this.SeekBarPreference$SavedState().hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        this.function.invoke(o);
    }
}

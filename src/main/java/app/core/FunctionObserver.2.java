package app.core;

import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;
import androidx.lifecycle.Observer;

final class FunctionObserver implements Observer, fow {
    private final fns function;

    FunctionObserver(fns function) {
        fpb.RemoteActionCompatParcelizer(function, "");
        this.function = function;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb<?>) function;
    }

    public final boolean equals(Object other) {
        boolean isFunctionAdapter = (other instanceof fow);
        boolean isObserver = (other instanceof Observer);
        if (!isObserver || !isFunctionAdapter) {
            return false;
        } else {
            fow functionAdapter = (fow) other;
            return fpb.writeToParcel(
                    this.SeekBarPreference$SavedState(),
                    functionAdapter.SeekBarPreference$SavedState());
        }
    }

    public final int hashCode() {
        return this.SeekBarPreference$SavedState().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }
}

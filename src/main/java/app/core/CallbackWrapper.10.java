package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

final class CallbackWrapper implements cnc, fow {
    private final fns delegate;

    CallbackWrapper(final fns delegate) {
        fpb.RemoteActionCompatParcelizer(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final void read(Object obj) {
        delegate.invoke(obj);
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) delegate;
    }

    @Override // java.lang.Object
    public final boolean equals(final Object other) {
        return (other instanceof cnc) && (other instanceof fow) && fpb.writeToParcel(SeekBarPreference$SavedState(), ((fow) other).SeekBarPreference$SavedState());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return SeekBarPreference$SavedState().hashCode();
    }
}

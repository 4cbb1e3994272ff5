package app.core;

final class ObserverWrapper implements cnc, fow {
    private final fns function;

    ObserverWrapper(fns function1) {
        fpb.RemoteActionCompatParcelizer(function1, "");
        this.function = function1;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() { return (fjb) this.function; }

    @Override
    public final void read(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object that) {
        if (!(that instanceof cnc) || !(that instanceof fow)) {
            return false;
        }
        return fpb.writeToParcel(SeekBarPreference$SavedState(), ((fow) that).SeekBarPreference$SavedState());
    }

    @Override
    public final int hashCode() {
        return SeekBarPreference$SavedState().hashCode();
    }
}

package app.core;

final class ActionConsumer implements cnc, fow {
    private final fns function;

    ActionConsumer(fns function1) {
        fpb.RemoteActionCompatParcelizer((Object) function1, "");
        this.function = function1;
    }

    @Override
    public final fjb<?> SeekBarPreference$SavedState() {
        return (fjb) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof cnc) || !(obj instanceof fow)) {
            return false;
        }
        return fpb.writeToParcel(SeekBarPreference$SavedState(), ((fow) obj).SeekBarPreference$SavedState());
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

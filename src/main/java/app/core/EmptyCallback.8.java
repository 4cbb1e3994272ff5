package app.core;

final class EmptyCallback extends fpk implements fnv {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    EmptyCallback() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return fjr.writeToParcel;
    }
}

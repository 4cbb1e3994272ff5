package app.core;

final class NoOpCallback extends fpk implements fnv {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Object invoke() {
        doNothing();
        return fjr.writeToParcel;
    }

    NoOpCallback() {
        super(0);
    }

    public final void doNothing() {
    }
}

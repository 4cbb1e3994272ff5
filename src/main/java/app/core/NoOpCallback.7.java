package app.core;

final class NoOpCallback extends fpk implements fnv {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Object invoke() {
        execute();
        return fjr.writeToParcel;
    }

    public final void execute() {
    }

    NoOpCallback() {
        super(0);
    }
}

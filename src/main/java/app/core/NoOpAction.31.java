package app.core;

final class NoOpAction extends fpk implements fnv {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        doNothing();
        return fjr.writeToParcel;
    }

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }
}

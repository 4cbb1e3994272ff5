package app.core;

final class NoOpAction extends fpk implements fnv {
    public static final NoOpAction INSTANCE;

    @Override
    public Object invoke() {
        doNothing();
        return fjr.writeToParcel;
    }

    NoOpAction() {
        super(0);
    }

    static {
        INSTANCE = new NoOpAction();
    }

    public final void doNothing() {
    }
}

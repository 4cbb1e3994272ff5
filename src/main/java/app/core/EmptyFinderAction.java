package app.core;

final class EmptyFinderAction extends fpk implements fnv {
    public static final EmptyFinderAction INSTANCE = new EmptyFinderAction();

    EmptyFinderAction() {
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

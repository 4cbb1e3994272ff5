package app.core;

final class EmptyLocateAction extends fpk implements fnv {
    public static final EmptyLocateAction INSTANCE = new EmptyLocateAction();

    EmptyLocateAction() {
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

package app.core;

final class EmptyUseLocationAction extends fpk implements fnv {
    public static final EmptyUseLocationAction INSTANCE = new EmptyUseLocationAction();

    EmptyUseLocationAction() {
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

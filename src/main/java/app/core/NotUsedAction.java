package app.core;

final class NotUsedAction extends fpk implements fnv {
    public static final NotUsedAction INSTANCE;

    @Override
    public Object invoke() {
        notUsed();
        return fjr.writeToParcel;
    }

    public final void notUsed() {
        UnexpectedCall.report("Not used");
    }

    NotUsedAction() {
        super(0);
    }

    static {
        INSTANCE = new NotUsedAction();
    }
}

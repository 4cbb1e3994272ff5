package app.core;

final class ExceptionLogAction extends fpk implements fns {
    public static final ExceptionLogAction INSTANCE;

    @Override
    public Object invoke(Object obj) {
        logException((Exception) obj);
        return fjr.writeToParcel;
    }

    ExceptionLogAction() {
        super(1);
    }

    static {
        INSTANCE = new ExceptionLogAction();
    }

    public final void logException(Exception exc) {
        fpb.RemoteActionCompatParcelizer(exc, "");
    }
}

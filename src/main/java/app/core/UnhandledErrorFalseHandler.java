package app.core;

final class UnhandledErrorFalseHandler extends fpk implements fns {
    public static final UnhandledErrorFalseHandler INSTANCE = new UnhandledErrorFalseHandler();

    @Override
    public Object invoke(Object o) {
        return handle((Exception) o);
    }

    public final Boolean handle(Exception e) {
        fpb.RemoteActionCompatParcelizer(e, "");
        SimpleLogger.log("Unhandled error " + e);
        return false;
    }

    UnhandledErrorFalseHandler() {
        super(1);
    }
}

package app.core;

final class UnhandledErrorLogger extends fpk implements fns {
    public static final UnhandledErrorLogger INSTANCE = new UnhandledErrorLogger();

    @Override
    public Object invoke(Object o) {
        return handle((Exception) o);
    }

    public final NetworkType handle(Exception e) {
        fpb.RemoteActionCompatParcelizer(e, "");
        SimpleLogger.log("Unhandled error " + e);
        return null;
    }

    UnhandledErrorLogger() {
        super(1);
    }
}

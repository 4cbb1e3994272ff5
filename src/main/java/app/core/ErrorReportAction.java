package app.core;

final class ErrorReportAction extends fpk implements fns {
    public static final ErrorReportAction INSTANCE;

    @Override
    public Object invoke(Object obj) {
        logError((Exception) obj);
        return fjr.writeToParcel;
    }

    public final void logError(Exception exc) {
        fpb.RemoteActionCompatParcelizer(exc, "");
        UnexpectedCall.report("Not used here");
    }

    ErrorReportAction() {
        super(1);
    }

    static {
        INSTANCE = new ErrorReportAction();
    }
}

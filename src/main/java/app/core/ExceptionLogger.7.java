package app.core;

import kotlin.jvm.internal.FunctionBase;

final class ExceptionLogger extends FunctionBase implements UnaryFunction {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public Object invoke(Object value) {
        log((Exception) value);
        return UnitValue.INSTANCE;
    }

    public final void log(Exception exc) {
        Preconditions2.checkNotNull(exc, "");
        ErrorReporter.report("Unhandled error: " + exc);
    }

    ExceptionLogger() {
        super(1);
    }
}

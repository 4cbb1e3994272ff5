/*
 * Fallback error callback that passes the exception and an empty string to
 * fpb.RemoteActionCompatParcelizer, logs it through SimpleLogger, and returns null where a
 * NetworkType is expected.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnhandledErrorLogger extends Lambda implements Function1 {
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

/*
 * Fallback error callback: it rejects a null exception, logs "Unhandled error" plus the exception
 * text through SimpleLogger, and returns false as a boxed Boolean.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnhandledErrorFalseHandler extends Lambda implements Function1 {
    public static final UnhandledErrorFalseHandler INSTANCE = new UnhandledErrorFalseHandler();

    @Override
    public Object invoke(Object o) {
        return handle((Exception) o);
    }

    public final Boolean handle(Exception e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "");
        SimpleLogger.log("Unhandled error " + e);
        return false;
    }

    UnhandledErrorFalseHandler() {
        super(1);
    }
}

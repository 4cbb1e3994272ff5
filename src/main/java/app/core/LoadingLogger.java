/*
 * Zero-argument callback with one shared instance that logs "Unhandled onLoading" to AppLog on
 * every invocation.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LoadingLogger extends Lambda implements Function0 {
    public static final LoadingLogger INSTANCE = new LoadingLogger();

    @Override
    public Object invoke() {
        log();
        return Unit.INSTANCE;
    }

    public final void log() {
        AppLog.log("Unhandled onLoading");
    }

    LoadingLogger() {
        super(0);
    }
}

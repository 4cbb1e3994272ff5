/*
 * Error branch for `RestrictionObserver`'s fold: it only logs a warning with the exception and
 * returns `Unit`, so `restrictionState` keeps its previous value.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorLogger extends Lambda implements Function1 {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        logError((Exception) obj);
        return Unit.INSTANCE;
    }

    /**
     * The exception's `toString` is appended to the warning text.
     */
    public final void logError(Exception exc) {
        fpb.RemoteActionCompatParcelizer(exc, "");
        WarningLogger.warn("Unhandled error " + exc);
    }
}

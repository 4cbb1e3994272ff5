/*
 * Loading branch for `RestrictionObserver`'s fold: it logs a warning and returns `Unit`, leaving
 * `restrictionState` unchanged.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LoadingLogger extends Lambda implements Function0 {

    public static final LoadingLogger INSTANCE = new LoadingLogger();

    LoadingLogger() {
        super(0);
    }

    @Override
    public Object invoke() {
        logLoading();
        return Unit.INSTANCE;
    }

    public final void logLoading() {
        WarningLogger.warn("Unhandled onLoading");
    }
}

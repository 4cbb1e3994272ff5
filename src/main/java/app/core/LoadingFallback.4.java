/*
 * Loading branch for `ResultConverter`: it logs a warning and yields false, so while loading, the
 * battery-optimization LiveData reads false.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingFallback extends Lambda implements Function0 {

    public static final LoadingFallback INSTANCE = new LoadingFallback();

    LoadingFallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return onLoading();
    }

    public final Boolean onLoading() {
        WarningLogger.warn("Unhandled onLoading");
        return false;
    }
}

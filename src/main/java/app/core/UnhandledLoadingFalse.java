/*
 * Loading callback for the settings fold in handleDeepLink: it reports an unhandled loading state
 * and returns false, so a settings check that is still loading leaves the deep link unhandled.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnhandledLoadingFalse extends Lambda implements Function0 {
    public static final UnhandledLoadingFalse INSTANCE = new UnhandledLoadingFalse();

    @Override
    public Object invoke() {
        return get();
    }

    public final Boolean get() {
        ErrorReporter.reportUnsupported("Unhandled onLoading");
        return false;
    }

    UnhandledLoadingFalse() {
        super(0);
    }
}

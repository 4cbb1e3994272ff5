/*
 * A no-argument callback that writes a fixed "Unhandled onLoading" line to AppLog each time it is
 * invoked; one shared instance serves all callers.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Logs that an onLoading callback was not handled.
 */
final class UnhandledLoadingAction extends Lambda implements Function0 {
    public static final UnhandledLoadingAction INSTANCE = new UnhandledLoadingAction();

    public final void reportUnhandled() {
        String str = "Unhandled onLoading";
        AppLog.logMessage(str);
    }

    @Override
    public Object invoke() {
        reportUnhandled();
        return Unit.INSTANCE;
    }

    UnhandledLoadingAction() {
        // Arity 0 matches Function0 for the Kotlin Lambda base class.
        super(0);
    }
}

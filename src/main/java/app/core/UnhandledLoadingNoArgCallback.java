/*
 * Singleton no-argument callback that writes the fixed line "Unhandled onLoading" to
 * DiagnosticLogger rather than DebugLog. handleState passes it as the third callback to onResult,
 * and it holds no state.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnhandledLoadingNoArgCallback extends Lambda implements Function0 {
    public static final UnhandledLoadingNoArgCallback INSTANCE = new UnhandledLoadingNoArgCallback();

    @Override
    public Object invoke() {
        log();
        return Unit.INSTANCE;
    }

    public final void log() {
        DiagnosticLogger.log("Unhandled onLoading");
    }

    UnhandledLoadingNoArgCallback() {
        super(0);
    }
}

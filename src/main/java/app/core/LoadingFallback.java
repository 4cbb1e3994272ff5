/*
 * A no-argument callback that reports "Unhandled onLoading" through DebugReporter each time it
 * runs and returns Unit; INSTANCE is a ready-made shared instance.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingFallback extends Lambda implements Function0 {
    public static final LoadingFallback INSTANCE = new LoadingFallback();

    @Override
    public Object invoke() {
        logUnhandled();
        return Unit.INSTANCE;
    }

    public final void logUnhandled() {
        DebugReporter.report("Unhandled onLoading");
    }

    LoadingFallback() {
        super(0);
    }
}

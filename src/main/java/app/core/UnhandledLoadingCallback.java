/*
 * Shared Function0 singleton passed as the third callback when the content loader's result is
 * folded; invoking it calls PreconditionsKt.error with a fixed message, then returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnhandledLoadingCallback extends Lambda implements Function0 {
    public static final UnhandledLoadingCallback INSTANCE = new UnhandledLoadingCallback();

    @Override
    public Object invoke() {
        log();
        return Unit.INSTANCE;
    }

    public final void log() {
        PreconditionsKt.error("Unhandled loading");
    }

    UnhandledLoadingCallback() {
        super(0);
    }
}

/*
 * Shared Function0 singleton passed as the third callback when loadResult folds the dispatcher's
 * result; invoking it calls PreconditionsKt.error with a fixed message.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnhandledLoadingAction extends Lambda implements Function0 {
    public static final UnhandledLoadingAction INSTANCE = new UnhandledLoadingAction();

    @Override
    public Object invoke() {
        log();
        return Unit.INSTANCE;
    }

    public final void log() {
        PreconditionsKt.error("Unhandled loading");
    }

    UnhandledLoadingAction() {
        super(0);
    }
}

/*
 * A single shared, stateless no-argument callback: invoking it reports an unhandled loading
 * outcome through ErrorReporter and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnhandledLoadingAction extends Lambda implements Function0 {
    public static final UnhandledLoadingAction INSTANCE = new UnhandledLoadingAction();

    public void logUnhandled() {
        ErrorReporter.report("Unhandled loading");
    }

    @Override
    public Object invoke() {
        logUnhandled();
        return Unit.INSTANCE;
    }

    UnhandledLoadingAction() {
        // Arity 0 matches the Function0 contract.
        super(0);
    }
}

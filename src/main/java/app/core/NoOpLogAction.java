/*
 * Single shared zero-argument Kotlin function: each invocation writes a fixed message through
 * DiagnosticLogger.log and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpLogAction extends Lambda implements Function0 {
    public static final NoOpLogAction INSTANCE = new NoOpLogAction();

    public final void logUnused() {
        DiagnosticLogger.log("Not used here");
    }

    NoOpLogAction() {
        // Arity 0 for the Kotlin Lambda base class.
        super(0);
    }

    @Override
    public Object invoke() {
        logUnused();
        return Unit.INSTANCE;
    }
}

/*
 * Single shared zero-argument Kotlin function: each invocation writes a fixed message through
 * Logger.logMessage and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public final void logUnused() {
        Logger.logMessage("Not used here");
    }

    NoOpCallback() {
        // Arity 0 for the Kotlin Lambda base class.
        super(0);
    }

    @Override
    public Object invoke() {
        logUnused();
        return Unit.INSTANCE;
    }
}

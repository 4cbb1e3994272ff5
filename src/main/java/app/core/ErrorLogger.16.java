/*
 * Turns any exception into the text "Unhandled error " plus the exception's string form and passes
 * it to efk.SeekBarPreference$SavedState. It keeps no state, so the single INSTANCE serves every
 * caller.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.efk;

final class ErrorLogger extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Exception exc) {
        logError(exc);
        return Unit.INSTANCE;
    }

    public final void logError(Exception e) {
        efk.SeekBarPreference$SavedState("Unhandled error " + e);
    }

    ErrorLogger() {
        super(1);
    }
}

/*
 * Singleton Kotlin function object that reports each exception it receives as a warning and
 * returns Unit, so it fits any Function1<Exception, Unit> callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Unit invoke(Exception exc) {
        report(exc);
        return Unit.INSTANCE;
    }

    ErrorLogger() {
        super(1);
    }

    public final void report(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
        // The warning text is built from the exception's toString, so it carries the class name
        // and message but no stack trace.
        PreconditionsKt.warn("Unhandled error: " + e);
    }
}

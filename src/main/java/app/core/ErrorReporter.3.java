/*
 * A shared one-argument callback that treats its argument as an Exception, rejects null, and logs
 * it through PreconditionsKt.log with an "Unhandled error: " prefix.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorReporter extends Lambda implements Function1 {

    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override
    public Object invoke(Object obj) {
        logError((Exception) obj);
        return Unit.INSTANCE;
    }

    ErrorReporter() {
        super(1);
    }

    public final void logError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
        // String concatenation uses the exception's toString, so the class name and message both
        // appear.
        PreconditionsKt.log("Unhandled error: " + e);
    }
}

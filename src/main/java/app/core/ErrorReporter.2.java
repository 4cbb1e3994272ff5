/*
 * Shared failure callback that receives an Exception, checks that it is not null and reports it
 * through SoftAssert.fail with the exception appended to the message.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorReporter extends Lambda implements Function1 {

    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public final void report(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        SoftAssert.fail("Unhandled error: " + exception);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Exception argument fails this cast.
        report((Exception) obj);
        return Unit.INSTANCE;
    }

    ErrorReporter() {
        super(1);
    }
}

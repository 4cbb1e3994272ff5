/*
 * Shared callback that receives an Exception, rejects null and passes it to SoftAssert.fail as an
 * unhandled error.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionLogger extends Lambda implements Function1 {

    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    public final void log(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        SoftAssert.fail("Unhandled error: " + exception);
    }

    @Override
    public final Object invoke(Object obj) {
        log((Exception) obj);
        return Unit.INSTANCE;
    }

    ExceptionLogger() {
        super(1);
    }
}

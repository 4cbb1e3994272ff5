/*
 * Stateless one-argument Kotlin lambda singleton: invoke casts its argument to Exception and
 * reports it through PreconditionsKt.reportError as "Unhandled error " plus the exception's string
 * form.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UnhandledErrorLogger2 extends Lambda implements Function1 {
    public static final UnhandledErrorLogger2 INSTANCE = new UnhandledErrorLogger2();

    UnhandledErrorLogger2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        logError((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void logError(Exception exc) {
        // A null exception is rejected before anything is reported.
        Intrinsics.checkNotNullParameter(exc, "");
        // String.valueOf uses the exception's toString, typically its class name followed by its
        // message.
        PreconditionsKt.reportError("Unhandled error ".concat(String.valueOf(exc)));
    }
}

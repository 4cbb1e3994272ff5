/*
 * A singleton one-argument fallback for exceptions: it logs the error text with an unhandled-error
 * prefix and returns false.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnhandledErrorHandler extends Lambda implements Function1 {
    public static final UnhandledErrorHandler INSTANCE = new UnhandledErrorHandler();

    UnhandledErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((Exception) p1);
    }

    public final Boolean invoke(Exception error) {
        // A null error is rejected before the log message is built.
        Intrinsics.checkNotNullParameter(error, "");
        PreconditionsKt.log("Unhandled error " + error);
        // The result is false for every error passed in.
        return false;
    }
}

/*
 * A one-argument function object that reports the given exception through PreconditionsKt.report
 * and returns false.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnhandledErrorLogger extends Lambda implements Function1 {
    public static final UnhandledErrorLogger INSTANCE = new UnhandledErrorLogger();

    UnhandledErrorLogger() {
        super(1);
    }

    public final Boolean handle(Exception error) {
        // A null error throws here, before the report runs.
        Intrinsics.checkNotNullParameter(error, "");
        PreconditionsKt.report("Unhandled error: " + error);
        return false;
    }

    @Override
    public Object invoke(Object obj) {
        return handle((Exception) obj);
    }
}

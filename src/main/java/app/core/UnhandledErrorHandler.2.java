/*
 * Error branch for the fold in BooleanResultMapper. It rejects a null error, writes the error's
 * text to DebugLogger and returns false, so a failed Result maps to false instead of throwing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FunctionObserver$redirectToModule$UnhandledErrorHandler extends Lambda implements Function1 {
    public static final FunctionObserver$redirectToModule$UnhandledErrorHandler INSTANCE =
            new FunctionObserver$redirectToModule$UnhandledErrorHandler();

    @Override
    public Object invoke(Object value) {
        return handle((Exception) value);
    }

    public final Boolean handle(Exception error) {
        Intrinsics.checkNotNullParameter(error, "");
        DebugLogger.log("Unhandled error: " + error);
        Boolean result = Boolean.valueOf(false);
        return result;
    }

    FunctionObserver$redirectToModule$UnhandledErrorHandler() {
        super(1);
    }
}

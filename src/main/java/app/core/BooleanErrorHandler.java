/*
 * Singleton function that logs the exception it receives and answers FALSE. When
 * BooleanResultMapper folds a failed result, the Boolean it produces is therefore false.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BooleanErrorHandler extends Lambda implements Function1 {
    public static final BooleanErrorHandler INSTANCE = new BooleanErrorHandler();

    BooleanErrorHandler() {
        super(1);
    }

    public final Boolean handle(Exception exception) {
        // A null exception is rejected here, before the log message is built.
        Intrinsics.checkNotNullParameter(exception, "");
        PreconditionsKt.log("Unhandled error " + exception);
        return Boolean.FALSE;
    }

    @Override
    public Object invoke(Object param) {
        return handle((Exception) param);
    }
}

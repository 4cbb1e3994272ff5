/*
 * Singleton function that takes an exception, checks it for null, discards it and returns Unit.
 * resolveScanHistoryJob uses it so a failed job lookup is dropped without logging.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionIgnorer extends Lambda implements Function1 {
    public static final ExceptionIgnorer INSTANCE = new ExceptionIgnorer();

    public final void ignore(Exception exception) {
        // The null check is all this method does, so a null argument throws instead of being
        // ignored.
        Intrinsics.checkNotNullParameter(exception, "");
    }

    @Override
    public Object invoke(Object param) {
        ignore((Exception) param);
        return Unit.INSTANCE;
    }

    ExceptionIgnorer() {
        super(1);
    }
}

/*
 * Exception callback that checks its argument is non-null, ignores it otherwise, and returns Unit
 * through the generic invoke entry point.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionNullCheckHandler extends Lambda implements Function1 {
    public static final ExceptionNullCheckHandler INSTANCE = new ExceptionNullCheckHandler();

    ExceptionNullCheckHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object exc) {
        // A non-Exception argument fails this cast with ClassCastException.
        handle((Exception) exc);
        return Unit.INSTANCE;
    }

    public final void handle(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
    }
}

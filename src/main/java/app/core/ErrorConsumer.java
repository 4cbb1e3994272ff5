/*
 * Error handler for the active-flag result in the presenter's observeResult: it rejects null and
 * otherwise discards the exception, so errors leave the presenter's state untouched.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorConsumer extends Lambda implements Function1 {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    ErrorConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        consume((Exception) value);
        return Unit.INSTANCE;
    }

    public final void consume(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
    }
}

/*
 * Error handler for the antivirus-properties result in onAntivirusResult. It only checks for null
 * and drops the exception, so readOnly keeps its previous value.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnorer extends Lambda implements Function1 {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    ErrorIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ignore((Exception) value);
        return Unit.INSTANCE;
    }

    public final void ignore(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
    }
}

/*
 * Error callback for the privacy-promotion fold: it checks that the exception is non-null and then
 * ignores it, so promotionResult keeps its last value when the promotion check fails.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    @Override
    public Object invoke(Object value) {
        ignore((Exception) value);
        return Unit.INSTANCE;
    }

    IgnoreErrorHandler() {
        super(1);
    }

    public final void ignore(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
    }
}

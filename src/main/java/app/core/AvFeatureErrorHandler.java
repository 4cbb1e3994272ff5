/*
 * Shared singleton error callback for setting the AV-feature-active value; it reports any
 * exception passed to it through Preconditions.fail with a fixed message.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AvFeatureErrorHandler extends Lambda implements Function1 {
    public static final AvFeatureErrorHandler INSTANCE = new AvFeatureErrorHandler();

    @Override
    public Object invoke(Object obj) {
        handleError((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void handleError(Exception exc) {
        // A null argument fails this check before reaching Preconditions.fail; the exception's own
        // details never reach the fixed message.
        Intrinsics.checkNotNullParameter(exc, "");
        Preconditions.fail("Unhandled onError when trying to set avFeatureActiveLiveData");
    }

    AvFeatureErrorHandler() {
        super(1);
    }
}

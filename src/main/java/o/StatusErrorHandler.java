/*
 * Error callback for the scan-presenter fold. It rejects a null exception and otherwise ignores
 * it, leaving the progress fields and the card as they were.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StatusErrorHandler extends Lambda implements Function1 {
    public static final StatusErrorHandler INSTANCE = new StatusErrorHandler();

    StatusErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        onError((Exception) o);
        return Unit.INSTANCE;
    }

    public final void onError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
    }
}

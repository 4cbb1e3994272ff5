/*
 * A shared error callback that accepts an exception and discards it, so a failed result has no
 * visible effect.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorAction extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    @Override
    public Unit invoke(Exception invoke) {
        onError(invoke);
        return Unit.INSTANCE;
    }

    IgnoreErrorAction() {
        super(1);
    }

    /**
     * Only a null argument is rejected; any non-null exception is dropped without being recorded.
     */
    public final void onError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
    }
}

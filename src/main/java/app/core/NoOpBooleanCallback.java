/*
 * A shared one-argument callback that casts its input to Result, ignores it in onResult and
 * returns Unit; an argument that is not a Result fails with ClassCastException.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpBooleanCallback extends Lambda implements Function1 {
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    @Override
    public Object invoke(Object item) {
        onResult((Result<Boolean>) item);
        return Unit.INSTANCE;
    }

    NoOpBooleanCallback() {
        super(1);
    }

    public final void onResult(Result<Boolean> result) {
    }
}

/*
 * A singleton one-argument function object that casts its argument to Result, passes it to handle,
 * whose body is empty, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.Result;

final class IgnoredResultHandler extends Lambda implements Function1 {
    public static final IgnoredResultHandler INSTANCE = new IgnoredResultHandler();

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Result fails here with ClassCastException before handle runs.
        handle((Result) obj);
        return Unit.INSTANCE;
    }

    public final void handle(Result<String> result) {
    }

    IgnoredResultHandler() {
        super(1);
    }
}

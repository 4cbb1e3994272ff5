/*
 * Provides one shared one-argument function that takes an exception, rejects a null argument, and
 * otherwise drops it and returns Unit, so a failure can be discarded quietly.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnorer extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    @Override
    public Unit invoke(Exception exc) {
        ignore(exc);
        return Unit.INSTANCE;
    }

    ErrorIgnorer() {
        super(1);
    }

    public final void ignore(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
    }
}

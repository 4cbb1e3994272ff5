/*
 * A shared one-argument Kotlin function object that casts its argument to Exception, rejects null
 * through the Kotlin parameter check, and returns Unit without further action.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionLogger extends Lambda implements Function1 {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public Object invoke(Object obj) {
        checkException((Exception) obj);
        return Unit.INSTANCE;
    }

    ExceptionLogger() {
        super(1);
    }

    public final void checkException(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
    }
}

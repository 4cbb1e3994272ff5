/*
 * Singleton one-argument Kotlin lambda that takes an Exception, hands it to
 * fpb.RemoteActionCompatParcelizer and logs it with ErrorLogger; onResult passes it to
 * ResultKt.fold as the second handler.
 */
package app.core;

import app.core.fpb;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    ErrorHandler() {
        super(1);
    }

    public final void onError(Exception exc) {
        fpb.RemoteActionCompatParcelizer(exc, "");
        ErrorLogger.log("ObserveVPNEnabledUseCase, Unhandled error ".concat(String.valueOf(exc)));
    }

    @Override
    public Object invoke(Object obj) {
        onError((Exception) obj);
        return Unit.INSTANCE;
    }
}

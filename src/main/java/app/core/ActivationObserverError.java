/*
 * One-argument callback that casts its argument to Exception and emits it as a Result.Failure on
 * the ReferrerHandler's result observable. An argument of another type fails the cast before
 * anything is emitted.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivationObserverError extends Lambda implements Function1 {
    final ReferrerHandler handler;

    ActivationObserverError(ReferrerHandler referrerHandler) {
        super(1);
        this.handler = referrerHandler;
    }

    @Override
    public Object invoke(Object obj) {
        handleFailure((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void handleFailure(Exception exc) {
        // A null exception throws here, so a Failure holding null is never emitted.
        Intrinsics.checkNotNullParameter(exc, "");
        ReferrerHandler.resultObservable(this.handler).emit(new Result.Failure(exc));
    }
}

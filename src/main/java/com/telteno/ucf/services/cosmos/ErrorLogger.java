/*
 * One-argument Kotlin callback, shared through INSTANCE, that logs each Exception it receives
 * through PreconditionsKt.logError with an "Unhandled error: " prefix and returns Unit.
 */
package com.telteno.ucf.services.cosmos;

import app.core.PreconditionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object obj) {
        handleError((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void handleError(Exception exc) {
        // A null argument fails here before anything is logged.
        Intrinsics.checkNotNullParameter(exc, "");
        PreconditionsKt.logError("Unhandled error: " + exc);
    }

    ErrorLogger() {
        super(1);
    }
}

/*
 * Shared function that logs an exception through PreconditionsKt.log with a fixed prefix and
 * returns Unit. As the error branch of the delete-result fold, it leaves the removal state
 * unchanged when a delete fails.
 */
package app.core;

import androidx.annotation.NonNull;

import app.core.PreconditionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LogErrorAction extends Lambda implements Function1 {
    public static final LogErrorAction INSTANCE = new LogErrorAction();

    public final void logError(@NonNull Exception exc) {
        Intrinsics.checkNotNull(exc, "");
        PreconditionsKt.log("Unhandled error: " + exc);
    }

    @Override
    public Object invoke(Object exc) {
        logError((Exception) exc);
        return Unit.INSTANCE;
    }

    LogErrorAction() {
        super(1);
    }
}

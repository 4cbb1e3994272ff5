/*
 * A singleton one-argument function that logs the exception through PreconditionsKt.log and then
 * maps it to ScanState2.IDLE. Any error therefore comes back as the idle scan state.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda<ScanState2> implements Function1<Exception, ScanState2> {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    ErrorHandler() {
        super(1);
    }

    @Override
    public ScanState2 invoke(Exception throwable) {
        return handle(throwable);
    }

    public final ScanState2 handle(Exception throwable) {
        PreconditionsKt.log("Unhandled error: " + throwable);
        return ScanState2.IDLE;
    }
}

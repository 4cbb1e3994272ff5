/*
 * Forwards a report to TopicSubscriber.send.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ReportSubscriber extends TopicSubscriber {
    public final Object report(String str, ReportType reportType, MessageType messageType, Function2<? super ScanOutcome, ? super String, Unit> callback, Continuation<? super Unit> continuation) {
        Object send = send(str, reportType, messageType, callback, continuation);
        // COROUTINE_SUSPENDED must be passed back so the coroutine can resume later; any other
        // result becomes Unit.
        return send == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? send : Unit.INSTANCE;
    }
}

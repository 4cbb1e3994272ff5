/*
 * Turns a status for one key and value into JSON text and sends it as a STATUS report with
 * STATUS_MESSAGE.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class SecurityStatusReporter extends TopicSubscriber {
	public final Object reportSecurityStatus(String str, Object obj, Function2<? super ScanOutcome, ? super String, Unit> function2, Continuation<? super Unit> continuation) {
		Object sendStatus = send(JsonBuilderKt.jsonObject(new StatusBlock(str, obj)).toString(), ReportType.STATUS, MessageType.STATUS_MESSAGE, function2, continuation);
		// Returns the suspension marker when send suspends, otherwise Unit.
		return sendStatus == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendStatus : Unit.INSTANCE;
	}
}

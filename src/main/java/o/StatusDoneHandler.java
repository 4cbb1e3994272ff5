/*
 * Completion callback for the scan-presenter fold. It holds no state and does nothing, so status
 * changes reach the view model only through the data callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusDoneHandler extends Lambda implements Function0 {
    public static final StatusDoneHandler INSTANCE = new StatusDoneHandler();

    StatusDoneHandler() {
        super(0);
    }

    @Override
    public Object invoke() {
        onDone();
        return Unit.INSTANCE;
    }

    public final void onDone() {}
}

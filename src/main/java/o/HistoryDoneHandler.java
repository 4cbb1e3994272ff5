/*
 * Shared completion callback for the scan-history fold. It takes no argument and does nothing
 * beyond returning Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HistoryDoneHandler extends Lambda implements Function0 {
    /**
     * One instance is enough because the class holds no state.
     */
    public static final HistoryDoneHandler INSTANCE = new HistoryDoneHandler();

    HistoryDoneHandler() {
        super(0);
    }

    @Override
    public Object invoke() {
        onDone();
        return Unit.INSTANCE;
    }

    public final void onDone() {}
}

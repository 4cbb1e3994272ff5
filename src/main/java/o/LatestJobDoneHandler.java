/*
 * Completion callback for the fold of the infection scanner's result. It takes no argument, holds
 * no state and does nothing beyond returning Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LatestJobDoneHandler extends Lambda implements Function0 {
    public static final LatestJobDoneHandler INSTANCE = new LatestJobDoneHandler();

    LatestJobDoneHandler() {
        super(0);
    }

    @Override
    public Object invoke() {
        onDone();
        return Unit.INSTANCE;
    }

    public final void onDone() {}
}

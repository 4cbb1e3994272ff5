/*
 * Completion callback for updateCard's latest-scan lookup fold. It carries no state and its body
 * is empty.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpDoneHandler extends Lambda implements Function0 {
    public static final NoOpDoneHandler INSTANCE = new NoOpDoneHandler();

    NoOpDoneHandler() {
        super(0);
    }

    @Override
    public Object invoke() {
        onDone();
        return Unit.INSTANCE;
    }

    public final void onDone() {}
}

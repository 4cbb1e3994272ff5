/*
 * A Function0 that runs the given callback. showMatchscreenDialog's content remembers one as the
 * click handler of the full-screen box around the card, so taps outside the card call onDismiss.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CallbackRunner extends Lambda implements Function0 {
    final Function0<Unit> callback;

    CallbackRunner(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        runCallback();
        return Unit.INSTANCE;
    }

    public final void runCallback() {
        this.callback.invoke();
    }
}

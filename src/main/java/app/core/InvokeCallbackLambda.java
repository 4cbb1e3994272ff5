/*
 * Wraps a dismiss callback so that each invoke runs it once and returns Unit. The cancel button
 * remembers one of these, keyed on that callback.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class InvokeCallbackLambda extends Lambda implements Function0 {
    final Function0<Unit> onDismiss;

    InvokeCallbackLambda(Function0<Unit> onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

    public final void run() {
        this.onDismiss.invoke();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}

/*
 * Adapts a Kotlin zero-argument callback to Lambda: each invoke runs the wrapped onClick once and
 * returns Unit. The dialog frame remembers one as its outside-click handler.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ActionCallbackLambda extends Lambda implements Function0 {
    final Function0<Unit> onClick;

    ActionCallbackLambda(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    public final void run() {
        this.onClick.invoke();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}

/*
 * Wraps the confirm callback: each invoke calls onClick once and returns Unit. The confirm button
 * remembers one and rebuilds it when the callback instance changes.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NullableCallbackLambda extends Lambda implements Function0 {
    final Function0<Unit> onClick;

    NullableCallbackLambda(Function0<Unit> onClick) {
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

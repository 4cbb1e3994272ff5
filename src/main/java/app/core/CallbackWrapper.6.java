/*
 * Adapts a stored no-argument callback to Kotlin's Function0: invoke() runs onClick through
 * invokeCallback and returns Unit, and keeps no other state.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class CallbackWrapper extends Lambda implements Function0 {
    final Function0<Unit> onClick;

    CallbackWrapper(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        onClick.invoke();
    }
}

/*
 * A Function0 that runs the onDismiss callback it was built with. SettingsContentLambda remembers
 * one as the text button's click handler and rebuilds it only when the callback changes.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class CallbackInvoker extends Lambda implements Function0 {
    final Function0<Unit> callback;

    CallbackInvoker(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.callback.invoke();
    }
}

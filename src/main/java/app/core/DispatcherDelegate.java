/*
 * Forwards both dispatch calls to a static delegate. The field is private and only the static
 * initializer writes it, so every call here reaches BackgroundDispatcher.INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatcherDelegate implements Dispatcher {
    private static Dispatcher delegate;
    public static final DispatcherDelegate INSTANCE = new DispatcherDelegate();

    private DispatcherDelegate() {
    }

    static {
        delegate = BackgroundDispatcher.INSTANCE;
    }

    @Override
    public void dispatchBackground(Function0<Unit> function0) {
        delegate.dispatchBackground(function0);
    }

    @Override
    public void dispatchMain(Function0<Unit> function0) {
        delegate.dispatchMain(function0);
    }
}

/*
 * Shared, stateless function of no arguments that does nothing and returns Unit, for any place
 * that needs a Function0 but has nothing to do.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyErrorAction extends Lambda implements Function0 {
    public static final EmptyErrorAction INSTANCE = new EmptyErrorAction();

    @Override
    public Object invoke() {
        noop();
        return Unit.INSTANCE;
    }

    EmptyErrorAction() {
        super(0);
    }

    public final void noop() {
    }
}

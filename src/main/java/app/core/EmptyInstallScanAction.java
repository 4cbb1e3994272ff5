/*
 * Shared, stateless function of no arguments that does nothing and returns Unit, for any place
 * that needs a Function0 but has no action.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyInstallScanAction extends Lambda implements Function0 {
    public static final EmptyInstallScanAction INSTANCE = new EmptyInstallScanAction();

    @Override
    public Object invoke() {
        noop();
        return Unit.INSTANCE;
    }

    EmptyInstallScanAction() {
        super(0);
    }

    public final void noop() {
    }
}

/*
 * Shared singleton zero-argument scan callback whose body is empty; invoking it only returns Unit,
 * so passing it means no action happens.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpScanAction extends Lambda implements Function0 {
    public static final NoOpScanAction INSTANCE = new NoOpScanAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    NoOpScanAction() {
        super(0);
    }

    public final void doNothing() {
    }
}

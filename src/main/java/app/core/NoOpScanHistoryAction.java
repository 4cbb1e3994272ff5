/*
 * Shared singleton zero-argument callback for scan history; it does nothing when invoked and
 * returns Unit, filling a Function0 slot without any effect.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpScanHistoryAction extends Lambda implements Function0 {
    public static final NoOpScanHistoryAction INSTANCE = new NoOpScanHistoryAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    NoOpScanHistoryAction() {
        super(0);
    }

    public final void doNothing() {
    }
}

/*
 * Singleton no-argument function whose reset body is empty, so invoking it only returns Unit. It
 * is the no-argument fold handler in resolveScanHistoryJob.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetAction extends Lambda implements Function0 {
    public static final ResetAction INSTANCE = new ResetAction();

    public final void reset() {
    }

    @Override
    public Object invoke() {
        reset();
        return Unit.INSTANCE;
    }

    ResetAction() {
        super(0);
    }
}

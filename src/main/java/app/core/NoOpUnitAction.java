/*
 * Loading callback for the provisioning-state fold; it does nothing and returns Unit, so
 * permissionNeeded keeps its value while loading.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpUnitAction extends Lambda implements Function0 {
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction();

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    NoOpUnitAction() {
        super(0);
    }

    public final void noOp() {}
}

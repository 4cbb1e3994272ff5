/*
 * Zero-argument callback that does nothing and returns Unit. SubscriptionViewContent passes its
 * shared INSTANCE as the action for the subscription error view.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpUnitActionB extends Lambda implements Function0 {
    public static final NoOpUnitActionB INSTANCE;

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }

    NoOpUnitActionB() {
        super(0);
    }

    static {
        final NoOpUnitActionB instance = new NoOpUnitActionB();
        INSTANCE = instance;
    }
}

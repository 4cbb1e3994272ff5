/*
 * Zero-argument callback that does nothing and returns Unit. SubscriptionViewContent passes its
 * shared INSTANCE as the action for the expired-service SubscriptionView.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpUnitActionA extends Lambda implements Function0 {
    public static final NoOpUnitActionA INSTANCE;

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }

    NoOpUnitActionA() {
        super(0);
    }

    static {
        NoOpUnitActionA instance = new NoOpUnitActionA();
        INSTANCE = instance;
    }
}

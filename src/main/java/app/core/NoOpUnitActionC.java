/*
 * Zero-argument callback that does nothing and returns Unit. SubscriptionViewContent passes its
 * shared INSTANCE as the action for the valid-service SubscriptionView.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpUnitActionC extends Lambda implements Function0 {
    public static final NoOpUnitActionC INSTANCE;

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }

    NoOpUnitActionC() {
        super(0);
    }

    static {
        NoOpUnitActionC item2 = new NoOpUnitActionC();
        INSTANCE = item2;
    }
}

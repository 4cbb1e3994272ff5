/*
 * Shared singleton zero-argument callback for subscription handling; invoke runs the empty
 * doNothing and returns Unit, so it has no side effects.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpSubscriptionAction extends Lambda implements Function0 {
    public static final NoOpSubscriptionAction INSTANCE = new NoOpSubscriptionAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    NoOpSubscriptionAction() {
        super(0);
    }

    public final void doNothing() {
    }
}

/*
 * Shared singleton zero-argument callback for the AV feature that does nothing and returns Unit,
 * for places that need a Function0 but no action.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAvFeatureAction extends Lambda implements Function0 {
    public static final NoOpAvFeatureAction INSTANCE = new NoOpAvFeatureAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    NoOpAvFeatureAction() {
        super(0);
    }

    public final void doNothing() {
    }
}

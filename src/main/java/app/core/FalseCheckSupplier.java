/*
 * A no-argument singleton that reports an unexpected state through StateChecks.onUnexpectedState
 * and then yields false; RuleEvaluator gives it to ResultKt.fold for the context check.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseCheckSupplier extends Lambda implements Function0 {
    public static final FalseCheckSupplier INSTANCE = new FalseCheckSupplier();

    public final Boolean supply() {
        StateChecks.onUnexpectedState();
        return false;
    }

    FalseCheckSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return supply();
    }
}

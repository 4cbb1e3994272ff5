/*
 * A zero-argument singleton whose call reports an unexpected state and then gives false;
 * RuleEvaluator supplies it as the fallback when folding the user lookup.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpFalseSupplier extends Lambda implements Function0 {
    public static final NoOpFalseSupplier INSTANCE = new NoOpFalseSupplier();

    public final Boolean supply() {
        StateChecks.onUnexpectedState();
        return false;
    }

    NoOpFalseSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return supply();
    }
}

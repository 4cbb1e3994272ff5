/*
 * A no-argument singleton that calls StateChecks.onUnexpectedState before returning false, used as
 * the last fold argument for the first lookup in RuleEvaluator.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseSupplier extends Lambda implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public final Boolean supply() {
        StateChecks.onUnexpectedState();
        return false;
    }

    FalseSupplier() {
        super(0);

    }

    @Override
    public Object invoke() {
        return supply();
    }
}

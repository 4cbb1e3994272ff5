/*
 * Pending branch for the ignore-battery-optimizations result: invoke calls onPending, which does
 * nothing, and returns Unit, so a loading state leaves the list unchanged.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class IgnoreOptimizationsPendingHandler extends Lambda implements Function0 {
    public static final IgnoreOptimizationsPendingHandler INSTANCE = new IgnoreOptimizationsPendingHandler();

    @Override
    public Object invoke() {
        onPending();
        return Unit.INSTANCE;
    }

    IgnoreOptimizationsPendingHandler() {
        super(0);
    }

    public final void onPending() {}
}

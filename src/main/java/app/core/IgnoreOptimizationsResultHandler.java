/*
 * Receives the Boolean success value of the ignore-battery-optimizations check and routes it to
 * the view model. True goes to onGranted, which subscribes and loads; false goes to onDenied,
 * which clears the permission list.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class IgnoreOptimizationsResultHandler extends Lambda implements Function1 {
    final BatteryOptimizationViewModel viewModel;

    @Override
    public Object invoke(Object enabled) {
        // Unboxes the argument; a null value would throw NullPointerException here.
        onResult((Boolean) enabled);
        return Unit.INSTANCE;
    }

    public final void onResult(boolean enabled) {
        if (enabled) {
            BatteryOptimizationViewModel.onGranted(viewModel);
        } else {
            BatteryOptimizationViewModel.onDenied(viewModel);
        }
    }

    IgnoreOptimizationsResultHandler(BatteryOptimizationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

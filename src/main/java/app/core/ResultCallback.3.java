/*
 * Handler for a successful boolean result: it stores the value through setAllowed and then calls
 * advance, which reads allowed. The order of the two calls matters, because requestPermission must
 * see the new value.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BatteryOptimizationResultCallback extends Lambda implements Function1 {
    final BatteryOptimizationController controller;

    @Override
    public Object invoke(Object value) {
        onResult((Boolean) value);
        return Unit.INSTANCE;
    }

    public final void onResult(boolean allowed) {
        BatteryOptimizationController.setAllowed(controller, allowed);
        BatteryOptimizationController.advance(controller);
    }

    BatteryOptimizationResultCallback(BatteryOptimizationController controller) {
        super(1);
        this.controller = controller;
    }
}

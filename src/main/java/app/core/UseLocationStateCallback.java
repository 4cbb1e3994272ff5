/*
 * A one-argument callback bound to a LocationPermissionFlow: given a Boolean, it records whether
 * location services are enabled, rebuilds the steps, then passes the same value to the flow's
 * use-location handler.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UseLocationStateCallback extends Lambda implements Function1 {
    final LocationPermissionFlow flow;

    public final void handleResult(boolean z) {
        LocationPermissionFlow.access$setLocationServicesEnabled$p(this.flow, Boolean.valueOf(z));
        LocationPermissionFlow.access$rebuildSteps(this.flow);
        LocationPermissionFlow.access$onUseLocationResult(this.flow, z);
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws NullPointerException if a null Boolean arrives.
        handleResult((Boolean) obj);
        return Unit.INSTANCE;
    }

    UseLocationStateCallback(LocationPermissionFlow locationPermissionFlow) {
        super(1);
        this.flow = locationPermissionFlow;
    }
}

/*
 * Takes a Boolean from a one-argument callback, stores it as the finder-enabled value of the flow
 * given at construction, and then has that flow rebuild its steps.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FinderEnabledSetter extends Lambda implements Function1 {
  final LocationPermissionFlow locationPermissionFlow;

  @Override
  public Object invoke(Object value) {
    // A null argument fails when setFlag unboxes it.
    this.setFlag((Boolean) value);
    return Unit.INSTANCE;
  }

  public final void setFlag(boolean enabled) {
    LocationPermissionFlow.access$setFinderEnabled$p(
        this.locationPermissionFlow, (Boolean) Boolean.valueOf(enabled));
    // Runs after the store so the rebuilt steps see the new value.
    LocationPermissionFlow.access$rebuildSteps(this.locationPermissionFlow);
  }

  FinderEnabledSetter(LocationPermissionFlow flow) {
    super(1);
    this.locationPermissionFlow = flow;
  }
}

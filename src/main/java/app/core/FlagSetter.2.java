package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FlagSetter extends Lambda implements Function1 {
  final LocationPermissionFlow locationPermissionFlow;

  @Override
  public Object invoke(Object value) {
    this.setFlag((Boolean) value);
    return Unit.INSTANCE;
  }

  public final void setFlag(boolean enabled) {
    LocationPermissionFlow.access$setFlag(
        this.locationPermissionFlow, (Boolean) Boolean.valueOf(enabled));
    LocationPermissionFlow.access$updateState(this.locationPermissionFlow);
  }

  FlagSetter(LocationPermissionFlow flow) {
    super(1);
    this.locationPermissionFlow = flow;
  }
}

package app.core;

import app.core.fpb;
import app.core.fpt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PermissionFlagSetter extends Lambda implements Function1 {
   final fpt.aux flag;

   PermissionFlagSetter(fpt.aux flag) {
      super(1);
      this.flag = flag;
   }

   public final void setFlag(PermissionState state) {
      fpb.RemoteActionCompatParcelizer(state, "");
      this.flag.writeToParcel = state.getStatus() != PermissionStatus.GRANTED;
   }

   @Override
   public Object invoke(Object value) {
      this.setFlag((PermissionState) value);
      return Unit.INSTANCE;
   }
}

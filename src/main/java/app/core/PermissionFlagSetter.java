package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;
import app.core.fpt;

final class PermissionFlagSetter extends fpk implements fns {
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
      return fjr.writeToParcel;
   }
}

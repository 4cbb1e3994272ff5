package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;
import app.core.fpt;

final class PermissionFlagUpdater extends fpk implements fns {
   final fpt.aux flag;

   PermissionFlagUpdater(fpt.aux flag) {
      super(1);
      this.flag = flag;
   }

   public final void update(PermissionState state) {
      fpb.RemoteActionCompatParcelizer(state, "");
      this.flag.writeToParcel = state.getStatus() != PermissionStatus.GRANTED;
   }

   @Override
   public Object invoke(Object value) {
      this.update((PermissionState) value);
      return fjr.writeToParcel;
   }
}

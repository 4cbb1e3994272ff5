package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpk;
import app.core.fpt;

final class FlagSetter extends fpk implements fns {
   final fpt.aux flag;

   FlagSetter(fpt.aux flag) {
      super(1);
      this.flag = flag;
   }

   public final void setValue(boolean value) {
      this.flag.writeToParcel = value;
   }

   @Override
   public Object invoke(Object value) {
      this.setValue((Boolean) value);
      return fjr.writeToParcel;
   }
}

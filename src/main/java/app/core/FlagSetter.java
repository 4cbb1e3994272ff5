package app.core;

import app.core.fpt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FlagSetter extends Lambda implements Function1 {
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
      return Unit.INSTANCE;
   }
}

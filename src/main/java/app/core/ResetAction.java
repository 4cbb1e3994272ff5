package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class ResetAction extends fpk implements fnv {
   public static final ResetAction instance = new ResetAction();

   ResetAction() {
      super(0);
   }

   public final void reset() {
   }

   @Override
   public Object invoke() {
      this.reset();
      return fjr.writeToParcel;
   }
}

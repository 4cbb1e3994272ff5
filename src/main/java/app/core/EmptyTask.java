package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class EmptyTask extends fpk implements fnv {
   public static final EmptyTask instance = new EmptyTask();

   EmptyTask() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return fjr.writeToParcel;
   }
}

package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class EmptyRunnable extends fpk implements fnv {
   public static final EmptyRunnable instance = new EmptyRunnable();

   EmptyRunnable() {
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

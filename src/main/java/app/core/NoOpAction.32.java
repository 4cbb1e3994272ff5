package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class NoOpAction extends fpk implements fnv {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return fjr.writeToParcel;
   }

   NoOpAction() {
      super(0);
   }
}

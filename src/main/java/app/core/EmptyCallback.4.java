package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class EmptyCallback extends fpk implements fnv {
   public static final EmptyCallback instance = new EmptyCallback();

   EmptyCallback() {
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

package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class UnitThunk extends fpk implements fnv {
   public static final UnitThunk INSTANCE = new UnitThunk();

   public final void run() {
   }

   @Override
   public Object invoke() {
      this.run();
      return fjr.writeToParcel;
   }

   UnitThunk() {
      super(0);
   }
}

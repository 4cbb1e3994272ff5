package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ThrowingFunction extends fpk implements fns {
   public static final ThrowingFunction instance = new ThrowingFunction();

   ThrowingFunction() {
      super(1);
   }

   public final void throwIt(Exception error) {
      try {
         fpb.RemoteActionCompatParcelizer(error, "");
         throw error;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Object invoke(Object value) {
      this.throwIt((Exception) value);
      return fjr.writeToParcel;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * One-argument function that throws the Exception it receives, checked or not, without declaring
 * it. invoke therefore never returns normally, and its Unit return is unreachable.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RethrowingConsumer extends Lambda implements Function1 {
   public static final RethrowingConsumer instance = new RethrowingConsumer();

   RethrowingConsumer() {
      super(1);
   }

   public final void throwIt(Exception error) {
      try {
         Intrinsics.checkNotNullParameter(error, "");
         // A null error fails the check first. A non-Exception argument fails earlier, at the cast
         // in invoke.
         throw error;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Object invoke(Object value) {
      this.throwIt((Exception) value);
      return Unit.INSTANCE;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

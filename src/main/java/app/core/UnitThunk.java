/*
 * A shared no-argument function that does nothing and returns Unit.INSTANCE, for callers that need
 * a Function0 with no effect.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitThunk extends Lambda implements Function0 {
   public static final UnitThunk INSTANCE = new UnitThunk();

   public final void run() {
   }

   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }

   UnitThunk() {
      super(0);
   }
}

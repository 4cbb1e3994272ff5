/*
 * Function0 singleton whose reset and invoke do nothing; invoke returns Unit.INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetAction extends Lambda implements Function0 {
   public static final ResetAction instance = new ResetAction();

   ResetAction() {
      super(0);
   }

   public final void reset() {
   }

   @Override
   public Object invoke() {
      this.reset();
      return Unit.INSTANCE;
   }
}

/*
 * Function0 singleton whose invoke does nothing and returns Unit.INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyTask extends Lambda implements Function0 {
   public static final EmptyTask instance = new EmptyTask();

   EmptyTask() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }
}

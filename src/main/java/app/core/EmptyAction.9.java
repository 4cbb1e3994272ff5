/*
 * Singleton zero-argument action that does nothing and returns Unit; ScanResultDetailsFragment
 * passes it as the second action of its permission dialog.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction INSTANCE;


   EmptyAction() {
      super(0);
   }

   public final void noOp() {}

   @Override
   public Object invoke() {
      this.noOp();
      return Unit.INSTANCE;
   }

   static {
      EmptyAction action = new EmptyAction();
      INSTANCE = action;
   }
}

/*
 * Function0 singleton whose invoke does nothing and returns Unit.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyCallback extends Lambda implements Function0 {
   public static final EmptyCallback instance = new EmptyCallback();

   EmptyCallback() {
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

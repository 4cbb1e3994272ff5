/*
 * Holds a single shared zero-argument Kotlin function whose body is empty and which returns Unit
 * when a callback must be supplied.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda implements Function0 {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }


   NoOpCallback() {
      super(0);
   }
}

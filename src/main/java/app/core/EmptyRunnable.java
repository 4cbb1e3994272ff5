/*
 * Function0 singleton whose invoke does nothing and returns Unit.INSTANCE.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class EmptyRunnable extends Lambda implements Function0 {
   public static final EmptyRunnable instance = new EmptyRunnable();

   EmptyRunnable() {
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

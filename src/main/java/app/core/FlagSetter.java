/*
 * One-argument function that writes the Boolean it receives into a shared BooleanRef. The caller
 * can then read the value after the callback runs.
 */
package app.core;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FlagSetter extends Lambda implements Function1 {
   final Ref.BooleanRef flag;

   FlagSetter(Ref.BooleanRef flag) {
      super(1);
      this.flag = flag;
   }

   public final void setValue(boolean value) {
      this.flag.element = value;
   }

   @Override
   public Object invoke(Object value) {
      // Unboxing means a null argument throws NullPointerException, and a non-Boolean argument
      // throws ClassCastException.
      this.setValue((Boolean) value);
      return Unit.INSTANCE;
   }
}

/*
 * One-argument function that records in a shared BooleanRef whether a PermissionState is anything
 * other than GRANTED. The flag is false only when the status is exactly GRANTED.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

final class PermissionFlagSetter extends Lambda implements Function1 {
   final Ref.BooleanRef flag;

   PermissionFlagSetter(Ref.BooleanRef flag) {
      super(1);
      this.flag = flag;
   }

   public final void setFlag(PermissionState state) {
      Intrinsics.checkNotNullParameter(state, "");
      // Any status other than GRANTED, including an unexpected one, sets the flag to true.
      this.flag.element = state.getStatus() != PermissionStatus.GRANTED;
   }

   @Override
   public Object invoke(Object value) {
      this.setFlag((PermissionState) value);
      return Unit.INSTANCE;
   }
}

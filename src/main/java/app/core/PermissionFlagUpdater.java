/*
 * One-argument function that stores in a shared BooleanRef whether a PermissionState is anything
 * but GRANTED. It is true for every other status.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

final class PermissionFlagUpdater extends Lambda implements Function1 {
   final Ref.BooleanRef flag;

   PermissionFlagUpdater(Ref.BooleanRef flag) {
      super(1);
      this.flag = flag;
   }

   public final void update(PermissionState state) {
      Intrinsics.checkNotNullParameter(state, "");
      // Each call overwrites the previous result; the flag reflects only the most recent state.
      this.flag.element = state.getStatus() != PermissionStatus.GRANTED;
   }

   @Override
   public Object invoke(Object value) {
      this.update((PermissionState) value);
      return Unit.INSTANCE;
   }
}

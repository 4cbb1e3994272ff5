package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WriteAtFn extends Lambda implements Function1 {
   final int index;

   @Override
   public Object invoke(Object row) {
      return this.writeAt((Row)row);
   }

   public final Integer writeAt(Row row) {
      Intrinsics.checkNotNullParameter(row, "");
      return row.writeAt(this.index);
   }

   WriteAtFn(int index) {
      super(1);
      this.index = index;
   }
}

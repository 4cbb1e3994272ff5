package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReadAtFn extends Lambda implements Function1 {
   final int index;

   @Override
   public Object invoke(Object row) {
      return this.readAt((Row)row);
   }

   public final Integer readAt(Row row) {
      Intrinsics.checkNotNullParameter(row, "");
      return row.readAt(this.index);
   }

   ReadAtFn(int index) {
      super(1);
      this.index = index;
   }
}

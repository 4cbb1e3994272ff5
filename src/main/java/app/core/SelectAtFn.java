package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelectAtFn extends Lambda implements Function1 {
   final int index;

   public final Integer selectAt(Row row) {
      Intrinsics.checkNotNullParameter(row, "");
      return row.selectAt(this.index);
   }

   @Override
   public Object invoke(Object row) {
      return this.selectAt((Row)row);
   }

   SelectAtFn(int index) {
      super(1);
      this.index = index;
   }
}

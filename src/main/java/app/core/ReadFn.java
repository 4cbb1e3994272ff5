package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReadFn extends Lambda implements Function1 {
   final int index;

   @Override
   public Object invoke(Object row) {
      return this.read((Row)row);
   }

   public final Integer read(Row row) {
      Intrinsics.checkNotNullParameter(row, "");
      return row.read(this.index);
   }

   ReadFn(int index) {
      super(1);
      this.index = index;
   }
}

/*
 * A function object for minIntrinsicWidth: it maps a child to that child's min intrinsic width at
 * the stored height, so the caller can take the maximum over the children.
 */
package app.core;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReadFn extends Lambda implements Function1 {
   /**
    * The height given to the intrinsic query.
    */
   final int index;

   @Override
   public Object invoke(Object row) {
      return this.read((IntrinsicMeasurable)row);
   }

   /**
    * Boxes the child's width so it can go into the mapped sequence.
    */
   public final Integer read(IntrinsicMeasurable row) {
      Intrinsics.checkNotNullParameter(row, "");
      return row.minIntrinsicWidth(this.index);
   }

   ReadFn(int index) {
      super(1);
      this.index = index;
   }
}

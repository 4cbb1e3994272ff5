/*
 * A function object for maxIntrinsicWidth: it maps a child to that child's max intrinsic width at
 * the stored height, so the caller can take the maximum over the children.
 */
package app.core;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReadAtFn extends Lambda implements Function1 {
   /**
    * The height given to the intrinsic query.
    */
   final int index;

   @Override
   public Object invoke(Object row) {
      return this.readAt((IntrinsicMeasurable)row);
   }

   /**
    * Boxes the child's width so it can go into the mapped sequence.
    */
   public final Integer readAt(IntrinsicMeasurable row) {
      Intrinsics.checkNotNullParameter(row, "");
      return row.maxIntrinsicWidth(this.index);
   }

   ReadAtFn(int index) {
      super(1);
      this.index = index;
   }
}

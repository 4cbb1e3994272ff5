/*
 * A function object for maxIntrinsicHeight: it maps a child to that child's max intrinsic height
 * at the stored width, so the caller can take the maximum over the children.
 */
package app.core;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectAtFn extends Lambda implements Function1 {
   /**
    * The width given to the intrinsic query.
    */
   final int index;

   /**
    * Boxes the child's height so it can go into the mapped sequence.
    */
   public final Integer selectAt(IntrinsicMeasurable row) {
      Intrinsics.checkNotNullParameter(row, "");
      return row.maxIntrinsicHeight(this.index);
   }

   @Override
   public Object invoke(Object row) {
      return this.selectAt((IntrinsicMeasurable)row);
   }

   SelectAtFn(int index) {
      super(1);
      this.index = index;
   }
}

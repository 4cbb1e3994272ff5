/*
 * The placement block handed to layout. When invoked with a placement scope, it places each stored
 * placeable at the origin with z-index 0, in list order.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ListCollector extends Lambda implements Function1 {
   final List<Placeable> points;

   @SuppressWarnings("unchecked")
   ListCollector(List<? extends Placeable> points) {
      super(1);
      // Keeps the given list reference; it is only read, when placing.
      this.points = (List<Placeable>)points;
   }

   @Override
   public Object invoke(Object builder) {
      // Returns Unit to meet the Function1 contract.
      this.placeAll((Placeable.PlacementScope)builder);
      return Unit.INSTANCE;
   }

   public final void placeAll(Placeable.PlacementScope builder) {
      Intrinsics.checkNotNullParameter(builder, "");
      List<Placeable> list = this.points;
      int size = list.size();

      for(int index = 0; index < size; ++index) {
         // All children share (0, 0) and z-index 0, so later entries draw over earlier ones.
         builder.place(list.get(index), 0, 0, 0.0F);
      }

   }
}

package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ListCollector extends Lambda implements Function1 {
   final List<DataPoint> points;

   @SuppressWarnings("unchecked")
   ListCollector(List<? extends DataPoint> points) {
      super(1);
      this.points = (List<DataPoint>)points;
   }

   @Override
   public Object invoke(Object builder) {
      this.placeAll((DataPoint.Builder)builder);
      return Unit.INSTANCE;
   }

   public final void placeAll(DataPoint.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "");
      List<DataPoint> list = this.points;
      int size = list.size();

      for(int index = 0; index < size; ++index) {
         DataPoint.Builder.place$default(builder, list.get(index), 0, 0, 0.0F, 4, null);
      }

   }
}

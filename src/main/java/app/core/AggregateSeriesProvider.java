/*
 * A Compose measure policy that stacks all children at the origin and sizes the layout to the
 * widest and the tallest child. measure measures each child with the incoming constraints and
 * picks the largest width and the largest height separately. It writes that size into the state
 * holder's state and returns a layout whose placement block is a ListCollector over the measured
 * placeables. Each of the four intrinsic methods maps the children through a one-field function
 * object to the matching child intrinsic and returns the maximum, or 0 when there are no children.
 */
package app.core;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSizeKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

final class AggregateSeriesProvider extends MeasurePolicyBase {
   /**
    * Receives the measured size on every measure pass; this class only writes to it.
    */
   private final VpnStateHolder stateHolder;

   public AggregateSeriesProvider(VpnStateHolder stateHolder) {
      Intrinsics.checkNotNullParameter(stateHolder, "");
      this.stateHolder = stateHolder;
   }

   @Override
   public MeasureResult measure(MeasureScope request, List<? extends Measurable> samples, long constraints) {
      Intrinsics.checkNotNullParameter(request, "");
      Intrinsics.checkNotNullParameter(samples, "");
      Iterable iterable = (Iterable)samples;
      // Presized from the child count when it is known, else 10 per collectionSizeOrDefault. Every
      // child gets the same constraints in list order, so the list order here is also the
      // placement order later.
      Collection collection = (Collection)(new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
      for (Measurable sample : (Iterable<Measurable>)iterable) {
         collection.add(ComposeRuntimeCalls.measurableMeasure(sample, constraints));
      }

      List points = (List)collection;
      Object largestStart = null;
      // Linear scan for the widest child. Ties keep the earlier child because the comparison is
      // strict; for example, widths 40, 60, 60 select index 1 with width 60.
      if (!points.isEmpty()) {
         largestStart = points.get(0);
         int maxStart = ((Placeable)largestStart).getWidth();
         int lastIndex = CollectionsKt.getLastIndex(points);
         for (int index = 1; index <= lastIndex; ++index) {
            Object candidate = points.get(index);
            int start = ((Placeable)candidate).getWidth();
            if (maxStart < start) {
               largestStart = candidate;
               maxStart = start;
            }
         }
      }

      Placeable startPoint = (Placeable)largestStart;
      int maxStartIndex;
      if (startPoint != null) {
         maxStartIndex = startPoint.getWidth();
      } else {
         // With no children the width is 0, so the layout collapses to 0 by 0.
         maxStartIndex = 0;
      }

      // Height is chosen apart from width, so the reported size can come from two different
      // children; widths 40 and 60 with heights 30 and 10 give 60 by 30.
      Object largestState = null;
      if (!points.isEmpty()) {
         largestState = points.get(0);
         int maxState = ((Placeable)largestState).getHeight();
         int lastIndex = CollectionsKt.getLastIndex(points);
         for (int index = 1; index <= lastIndex; ++index) {
            Object candidate = points.get(index);
            int state = ((Placeable)candidate).getHeight();
            if (maxState < state) {
               largestState = candidate;
               maxState = state;
            }
         }
      }

      Placeable statePoint = (Placeable)largestState;
      int maxStateInBytes = statePoint != null ? statePoint.getHeight() : 0;

      // The size is boxed through ComposeRuntimeCalls.intSizeBox and written before layout
      // returns, so readers of that state see the size of this pass.
      this.stateHolder.getState().setValue(ComposeRuntimeCalls.intSizeBox(IntSizeKt.IntSize(maxStartIndex, maxStateInBytes)));
      // No alignment lines are reported; the ListCollector places the measured children in the
      // order they were measured.
      return request.layout(maxStartIndex, maxStateInBytes, MapsKt.emptyMap(), (Function1)new ListCollector(points));
   }

   @Override
   public int minIntrinsicWidth(IntrinsicMeasureScope dataset, List<? extends IntrinsicMeasurable> rows, int size) {
      Intrinsics.checkNotNullParameter(dataset, "");
      Intrinsics.checkNotNullParameter(rows, "");
      // Largest child min intrinsic width for the given height. An empty list makes maxOrNull
      // return null, which maps to 0.
      Integer result = (Integer)SequencesKtCalls.maxOrNull(SequencesKt.map(CollectionsKt.asSequence((Iterable)rows), (Function1)new ReadFn(size)));
      return result != null ? result.intValue() : 0;
   }

   @Override
   public int minIntrinsicHeight(IntrinsicMeasureScope dataset, List<? extends IntrinsicMeasurable> rows, int size) {
      Intrinsics.checkNotNullParameter(dataset, "");
      Intrinsics.checkNotNullParameter(rows, "");
      // Same pattern for min intrinsic height at the given width.
      Integer result = (Integer)SequencesKtCalls.maxOrNull(SequencesKt.map(CollectionsKt.asSequence((Iterable)rows), (Function1)new WriteAtFn(size)));
      return result != null ? result.intValue() : 0;
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicMeasureScope dataset, List<? extends IntrinsicMeasurable> rows, int size) {
      Intrinsics.checkNotNullParameter(dataset, "");
      Intrinsics.checkNotNullParameter(rows, "");
      // Same pattern for max intrinsic width at the given height.
      Integer result = (Integer)SequencesKtCalls.maxOrNull(SequencesKt.map(CollectionsKt.asSequence((Iterable)rows),
            (Function1)new ReadAtFn(size)));
      return result != null ? result.intValue() : 0;
   }

   @Override
   public int maxIntrinsicHeight(IntrinsicMeasureScope dataset, List<? extends IntrinsicMeasurable> rows, int size) {
      Intrinsics.checkNotNullParameter(dataset, "");
      Intrinsics.checkNotNullParameter(rows, "");
      // Same pattern for max intrinsic height at the given width.
      Integer result = (Integer)SequencesKtCalls.maxOrNull(SequencesKt.map(CollectionsKt.asSequence((Iterable)rows), (Function1)new SelectAtFn(size)));
      return result != null ? result.intValue() : 0;
   }
}

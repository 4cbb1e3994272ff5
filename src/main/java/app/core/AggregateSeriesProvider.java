package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

final class AggregateSeriesProvider implements Aggregator {
   private final VpnStateHolder stateHolder;

   public AggregateSeriesProvider(VpnStateHolder stateHolder) {
      Intrinsics.checkNotNullParameter(stateHolder, "");
      this.stateHolder = stateHolder;
   }

   @Override
   public AggregateResult aggregate(AggregateRequest request, List<? extends Sample> samples, long constraints) {
      Intrinsics.checkNotNullParameter(request, "");
      Intrinsics.checkNotNullParameter(samples, "");
      Iterable iterable = (Iterable)samples;
      Collection collection = (Collection)(new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10)));
      for (Sample sample : (Iterable<Sample>)iterable) {
         collection.add(sample.getValue(constraints));
      }

      List points = (List)collection;
      Object largestStart = null;
      if (!points.isEmpty()) {
         largestStart = points.get(0);
         int maxStart = ((DataPoint)largestStart).getStartIndex();
         int lastIndex = CollectionUtils.lastIndex(points);
         for (int index = 1; index <= lastIndex; ++index) {
            Object candidate = points.get(index);
            int start = ((DataPoint)candidate).getStartIndex();
            if (maxStart < start) {
               largestStart = candidate;
               maxStart = start;
            }
         }
      }

      DataPoint startPoint = (DataPoint)largestStart;
      int maxStartIndex;
      if (startPoint != null) {
         maxStartIndex = startPoint.getStartIndex();
      } else {
         maxStartIndex = 0;
      }

      Object largestState = null;
      if (!points.isEmpty()) {
         largestState = points.get(0);
         int maxState = ((DataPoint)largestState).getStateInBytes();
         int lastIndex = CollectionUtils.lastIndex(points);
         for (int index = 1; index <= lastIndex; ++index) {
            Object candidate = points.get(index);
            int state = ((DataPoint)candidate).getStateInBytes();
            if (maxState < state) {
               largestState = candidate;
               maxState = state;
            }
         }
      }

      DataPoint statePoint = (DataPoint)largestState;
      int maxStateInBytes = statePoint != null ? statePoint.getStateInBytes() : 0;

      this.stateHolder.getState().setValue(Encoder.encode(Range.of(maxStartIndex, maxStateInBytes)));
      return AggregateRequest.createResult$default(request, maxStartIndex, maxStateInBytes, null, (Function1)new ListCollector(points), 4, null);
   }

   @Override
   public int read(Dataset dataset, List<? extends Row> rows, int size) {
      Intrinsics.checkNotNullParameter(dataset, "");
      Intrinsics.checkNotNullParameter(rows, "");
      Integer result = (Integer)SequenceUtils.maxOrNull(SequenceUtils.map(CollectionUtils.asSequence((Iterable)rows), (Function1)new ReadFn(size)));
      return result != null ? result.intValue() : 0;
   }

   @Override
   public int writeAt(Dataset dataset, List<? extends Row> rows, int size) {
      Intrinsics.checkNotNullParameter(dataset, "");
      Intrinsics.checkNotNullParameter(rows, "");
      Integer result = (Integer)SequenceUtils.maxOrNull(SequenceUtils.map(CollectionUtils.asSequence((Iterable)rows), (Function1)new WriteAtFn(size)));
      return result != null ? result.intValue() : 0;
   }

   @Override
   public int readAt(Dataset dataset, List<? extends Row> rows, int size) {
      Intrinsics.checkNotNullParameter(dataset, "");
      Intrinsics.checkNotNullParameter(rows, "");
      Integer result = (Integer)SequenceUtils.maxOrNull(SequenceUtils.map(CollectionUtils.asSequence((Iterable)rows),
            (Function1)new ReadAtFn(size)));
      return result != null ? result.intValue() : 0;
   }

   @Override
   public int selectAt(Dataset dataset, List<? extends Row> rows, int size) {
      Intrinsics.checkNotNullParameter(dataset, "");
      Intrinsics.checkNotNullParameter(rows, "");
      Integer result = (Integer)SequenceUtils.maxOrNull(SequenceUtils.map(CollectionUtils.asSequence((Iterable)rows), (Function1)new SelectAtFn(size)));
      return result != null ? result.intValue() : 0;
   }
}

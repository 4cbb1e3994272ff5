/*
 * Adapts a SparseMap to Kotlin iteration. One helper walks its keys as primitive ints and the
 * other walks its values, both by position from 0 up to size(). Each iterator keeps its own cursor
 * and reads size() again on every hasNext, so a map whose size changes during a walk moves the
 * point where iteration stops.
 */
package app.core;

import java.util.Iterator;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IterablesKt {

    /**
     * Returns an {@link IntIterator} over the key at each index of the map.
     */
    public static final <T> IntIterator asIntIterator(SparseMap<T> map) {
        Intrinsics.checkParameterIsNotNull(map, "");
        return new IntIterator() {
            // Position of the next key to hand out. It starts at 0 and goes up by one on each
            // nextInt.
            private int index;

            @Override
            public boolean hasNext() {
                return index < map.size();
            }

            @Override
            public int nextInt() {
                return map.keyAt(index++);
            }
        };
    }

    /**
     * Returns a read-only {@link Iterator} over the values of the map.
     */
    public static final <T> Iterator<T> iterator(SparseMap<T> map) {
        Intrinsics.checkParameterIsNotNull(map, "");
        // This is a named local class so it can carry KMappedMarker, which marks the iterator as
        // read-only to Kotlin callers. That is why remove always throws.
        final class ValueIterator implements Iterator<T>, KMappedMarker {
            /**
             * Position of the next value to hand out. It is kept apart from any key iterator over
             * the same map.
             */
            private int index;

            ValueIterator() {}

            @Override
            public boolean hasNext() {
                return index < map.size();
            }

            @Override
            public T next() {
                return map.valueAt(index++);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new ValueIterator();
    }
}

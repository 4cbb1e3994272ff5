/*
 * Adapts a job mapper to an index-based function. invoke unboxes the index, and itemAt fetches
 * that job from the list and hands it to the mapper.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanHistoryItemProvider extends Lambda implements Function1 {
    final List jobs;

    final Function1 mapper;

    public ScanHistoryItemProvider(final Function1 function1, final List list) {
        super(1);
        mapper = function1;
        jobs = list;
    }

    @Override
    public Object invoke(final Object o) {
        return this.itemAt(((Number) o).intValue());
    }

    /**
     * An index outside the list makes List.get throw before the mapper runs.
     */
    public final Object itemAt(final int n) {
        return mapper.invoke(jobs.get(n));
    }
}

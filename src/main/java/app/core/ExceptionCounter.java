/*
 * Counts how often the same exception recurs, keeping the last exception's class name, message,
 * start time and hit count in an ExceptionStatsStore. Each map call reads all four values,
 * compares them with the given throwable and the clock, then either increments the count or
 * restarts it at 1, and returns the resulting count.
 */
package app.core;

import app.core.ExceptionStatsStore.ExceptionStatsKey;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionCounter
implements ThrowableMapper {
    
    public static final Companion companion = new Companion(null);
    private final ExceptionStatsStore store;
    
    public ExceptionCounter(ExceptionStatsStore store) {
        this.store = store;
    }
    
    // Counts repeats of the same exception within two minutes; otherwise starts a new count.
    @Override
    public int map(Throwable e) {
        Intrinsics.checkNotNullParameter((Object) e, "");
        long longValue = store.getLongValue(ExceptionStatsKey.TIMESTAMP);
        String stringValue = store.getStringValue(ExceptionStatsKey.EXCEPTION);
        Intrinsics.checkNotNullExpressionValue((Object) stringValue, "");
        String stringValue2 = store.getStringValue(ExceptionStatsKey.DESCRIPTION);
        Intrinsics.checkNotNullExpressionValue((Object) stringValue2, "");
        int intValue = store.getIntegerValue(ExceptionStatsKey.HITS);
        long currentTimeMillis = System.currentTimeMillis();
        int i = 1;
        // A match needs the stored time no older than 120000 ms, the same canonical class name and
        // an equal message, compared null-safely; e.g. stored 1,000,000 and now 1,100,000 gives a
        // floor of 980,000, so the time test passes.
        if (longValue >= currentTimeMillis - ((long) 120000) && Intrinsics.areEqual((Object) stringValue, (Object) e.getClass().getCanonicalName()) && Intrinsics.areEqual((Object) stringValue2, (Object) e.getMessage())) {
            i = intValue + 1;
            store.setValue(ExceptionStatsKey.HITS, i);
        } else {
            // The timestamp is reset only here, so the window runs from the first hit of a streak,
            // not the latest one.
            store.setValue(ExceptionStatsKey.TIMESTAMP, currentTimeMillis);
            store.setValue(ExceptionStatsKey.EXCEPTION, e.getClass().getCanonicalName());
            store.setValue(ExceptionStatsKey.DESCRIPTION, e.getMessage());
            store.setValue(ExceptionStatsKey.HITS, 1);
        }
        return i;
    }
    
    public static final class Companion {
        private Companion() {
        }
        
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

/*
 * Provides a SettingsStore keyed by ExceptionStatsKey, opened with a fixed store identifier and
 * the defaults from ExceptionStatsDefaults; it adds no accessors, so ExceptionCounter uses the
 * base class's generic getters and setValue.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExceptionStatsStore
extends SettingsStore<ExceptionStatsStore.ExceptionStatsKey> {
    
    public static final Companion companion = new Companion(null);
    private final Context context;
    
    public ExceptionStatsStore(Context context) {
        super(context, "92de320f-46a2-484b-ac0d-88f70d2ac115", ExceptionStatsDefaults.getDefaults());
        this.context = context;
    }
    
    public static final class Companion {
        private Companion() {
        }
        
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
    
    /**
     * Four keys with explicit ids 0 to 3 hold the time, class name, message and hit count for
     * ExceptionCounter.
     */
    public static enum ExceptionStatsKey implements Identifiable {
        TIMESTAMP(0),
        EXCEPTION(1),
        DESCRIPTION(2),
        HITS(3);
        
        private final int id;
        
        ExceptionStatsKey(int i) {
            this.id = i;
        }
        
        @Override
        public int getId() {
            return this.id;
        }
    }
}

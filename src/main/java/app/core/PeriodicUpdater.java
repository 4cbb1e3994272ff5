/*
 * Runs a once-per-second tick on its own Timer thread and calls write on every registered
 * TimedValue at each tick. Construction starts the schedule immediately with no initial delay, so
 * values registered later join from the next tick.
 */
package app.core;

import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodicUpdater extends TimerTask {
    public static final Companion Companion = new Companion(null);
    private final HashSet<TimedValue<?>> timedValues = new HashSet<>();
    private final Timer timer;

    public PeriodicUpdater() {
        Timer timer = new Timer();
        this.timer = timer;
        timer.schedule(this, 0L, 1000L);
    }

    public final void register(TimedValue<?> timedValue) {
        Intrinsics.checkNotNullParameter(timedValue, "");
        // Registration and the tick loop lock the same set, so a value is never added while run
        // iterates, and a value registered twice is held once.
        synchronized (this.timedValues) {
            if (!this.timedValues.contains(timedValue)) {
                this.timedValues.add(timedValue);
            }
        }
    }

    @Override
    public void run() {
        synchronized (this.timedValues) {
            for (TimedValue<?> timedValue : this.timedValues) {
                timedValue.write();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

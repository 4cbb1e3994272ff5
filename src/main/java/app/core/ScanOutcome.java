/*
 * Models a scan's state as one of five singleton subclasses: pending, running, completed, failed
 * or unknown. None carries data, so each state is checked by identity or instanceof against its
 * INSTANCE. Subclasses reach the private no-argument constructor through the marker constructor,
 * as each nested state does with super(null).
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScanOutcome {
    private ScanOutcome() {
    }

    public ScanOutcome(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Pending extends ScanOutcome {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super(null);
        }
    }

    public static final class Running extends ScanOutcome {
        public static final Running INSTANCE = new Running();

        private Running() {
            super(null);
        }
    }

    public static final class Completed extends ScanOutcome {
        public static final Completed INSTANCE = new Completed();

        private Completed() {
            super(null);
        }
    }

    public static final class Failed extends ScanOutcome {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
            super(null);
        }
    }

    public static final class Unknown extends ScanOutcome {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
            super(null);
        }
    }
}

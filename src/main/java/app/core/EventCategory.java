/*
 * Gives each event category a fixed integer code, 0 through 3 in declaration order, read through
 * getCode; the companion object holds no members.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EventCategory {
    DEVICE_SETTINGS(0),
    SCAN_EVENT(1),
    MALWARE_EVENT(2),
    ONLINE_SAFETY_EVENT(3);

    public static final Companion Companion = new Companion(null);
    private final int code;

    EventCategory(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

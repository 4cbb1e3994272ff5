/*
 * Maps each message type to its versioned text identifier and back.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MessageType {
    AV_SCAN_REPORT("av-scan-report-v1"),
    STATUS_MESSAGE("psb-status-message-v1"),
    ALERT_MESSAGE("psb-alert-message-v1");

    public static final Companion Companion = new Companion(null);
    private final String value;

    MessageType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Searches the constants in declaration order for an exact, case-sensitive match;
         * "psb-alert-message-v1" gives ALERT_MESSAGE, while any unlisted text, even one differing
         * only in its version suffix, throws IllegalArgumentException rather than returning null.
         */
        public final MessageType fromValue(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            for (MessageType messageType : MessageType.values()) {
                if (Intrinsics.areEqual((Object) messageType.getValue(), (Object) str)) {
                    return messageType;
                }
            }
            throw new IllegalArgumentException();
        }
    }
}

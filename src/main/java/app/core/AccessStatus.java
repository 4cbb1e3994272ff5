/*
 * Maps each access status to the lowercase text used for it, and back again through the companion
 * lookup, which scans the constants in declaration order.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AccessStatus {
    ALLOWED("allowed"),
    DENIED("denied"),
    UNKNOWN("unknown");

    public static final Companion Companion = new Companion(null);
    private final String value;

    AccessStatus(String str) {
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
         * Matching is exact and case-sensitive: "denied" returns DENIED, while "Denied" or any
         * unlisted text falls through the loop and throws IllegalArgumentException.
         */
        public static AccessStatus fromValue(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            for (AccessStatus accessStatus : AccessStatus.values()) {
                if (Intrinsics.areEqual((Object) accessStatus.getValue(), (Object) str)) {
                    return accessStatus;
                }
            }
            throw new IllegalArgumentException();
        }
    }
}

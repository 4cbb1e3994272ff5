/*
 * Names the action taken on a detected threat, each with a text value; REPORTED_TO_USER uses camel
 * case, "reportedToUser", unlike the other single lowercase words. The companion holds no members.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ThreatAction {
    NONE("none"),
    DELETED("deleted"),
    QUARANTINED("quarantined"),
    REPORTED_TO_USER("reportedToUser");

    public static final Companion Companion = new Companion(null);
    private final String value;

    ThreatAction(String str) {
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
    }
}

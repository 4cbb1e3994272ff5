/*
 * Maps each report type to the text stored as a credentials topic and back.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ReportType {
    ANALYTICS("analytics"),
    ALERTS("alert"),
    STATUS("status"),
    AV_SCAN_REPORT("av-scan-report"),
    DETECTIONS("detections");

    public static final Companion Companion = new Companion(null);
    private final String value;

    ReportType(String str) {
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
         * Unlike MessageType.fromValue, unknown text returns null instead of throwing; "alert"
         * gives ALERTS and "alerts" gives null, which CredentialsRepository.load turns into
         * NoCredentialsException.
         */
        public static ReportType fromValue(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            for (ReportType reportType : ReportType.values()) {
                if (Intrinsics.areEqual((Object) reportType.getValue(), (Object) str)) {
                    return reportType;
                }
            }
            return null;
        }
    }
}

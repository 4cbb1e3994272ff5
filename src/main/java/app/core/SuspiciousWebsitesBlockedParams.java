/*
 * Immutable pair of nullable Booleans, a value and a default, with value-based equality and
 * hashing so two instances holding the same pair compare equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SuspiciousWebsitesBlockedParams {
    private final Boolean defaultValue;
    private final Boolean value;

    public SuspiciousWebsitesBlockedParams(Boolean blocked, Boolean defaultValue) {
        this.value = blocked;
        this.defaultValue = defaultValue;
    }

    public final Boolean getValue() {
        return this.value;
    }

    public final Boolean getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuspiciousWebsitesBlockedParams)) {
            return false;
        }
        SuspiciousWebsitesBlockedParams suspiciousWebsitesBlockedParams = (SuspiciousWebsitesBlockedParams) other;
        // Intrinsics.areEqual treats two nulls as equal, so null fields match each other but not
        // TRUE or FALSE.
        if (!Intrinsics.areEqual(this.value, suspiciousWebsitesBlockedParams.value) || !Intrinsics.areEqual(this.defaultValue, suspiciousWebsitesBlockedParams.defaultValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean valueFlag = this.value;
        // Null counts as 0; for example value TRUE (hash 1231) and default null give 1231 * 31 + 0
        // = 38161.
        int result = (valueFlag == null ? 0 : valueFlag.hashCode()) * 31;
        Boolean defaultFlag = this.defaultValue;
        return result + (defaultFlag != null ? defaultFlag.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Both fields are printed as they are, null included.
        return "SetSuspiciousWebsitesBlockedUseCaseParams(value=" + this.value + ", defaultValue=" + this.defaultValue + ')';
    }
}

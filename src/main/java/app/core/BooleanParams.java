/*
 * Holds a nullable Boolean value and a nullable Boolean fallback, and compares and hashes them
 * field by field, so two instances with equal pairs are interchangeable in equality checks and
 * hash-based collections; the commands in this package read value first and fall back to
 * defaultValue only when value is null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanParams {
    private final Boolean defaultValue;
    private final Boolean value;

    public BooleanParams(Boolean value, Boolean defaultValue) {
        this.value = value;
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
        if (!(other instanceof BooleanParams)) {
            return false;
        }
        BooleanParams params = (BooleanParams) other;
        if (!Intrinsics.areEqual(this.value, params.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultValue, params.defaultValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean first = this.value;
        int hashCode = first == null ? 0 : first.hashCode();
        Boolean second = this.defaultValue;
        // Null fields hash as 0. For example, value=true (hash 1231) with defaultValue=null gives
        // 1231*31 + 0 = 38161.
        return hashCode * 31 + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SetBlockedUrlsInUpstreamUseCaseParams(value=" + this.value + ", defaultValue=" + this.defaultValue + ")";
    }
}

/*
 * Immutable pair of nullable Boolean flags, an explicit value and a default, with equals, hashCode
 * and toString built from both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SetWebContentControlUseCaseParams {
    private final Boolean defaultValue;
    private final Boolean value;

    public SetWebContentControlUseCaseParams(Boolean value, Boolean defaultValue) {
        this.value = value;
        this.defaultValue = defaultValue;
    }

    public final Boolean getValue() {
        return this.value;
    }

    public final Boolean getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Two instances are equal when both flags match, with null matching only null, as
     * Intrinsics.areEqual handles.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SetWebContentControlUseCaseParams)) {
                return false;
            }

            SetWebContentControlUseCaseParams var2 = (SetWebContentControlUseCaseParams)other;
            if (!Intrinsics.areEqual(this.value, var2.value)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.defaultValue, var2.defaultValue)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        int var2 = 0;
        Boolean var3 = this.value;
        int var4;
        if (var3 == null) {
            var4 = 0;
        } else {
            var4 = var3.hashCode();
        }

        // Example: value TRUE, whose Boolean hash is 1231, and a null defaultValue give 1231 * 31
        // + 0 = 38161.
        var4 *= 31;
        var3 = this.defaultValue;
        if (var3 != null) {
            var2 = var3.hashCode();
        }

        var2 = var4 + var2;
        return var2;
    }

    public String toString() {
        return "SetWebContentControlUseCaseParams(value=" + this.value + ", defaultValue="
                + this.defaultValue + ")";
    }
}

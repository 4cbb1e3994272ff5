/*
 * Holds an optional value and an optional fallback, both nullable Booleans, with equals, hashCode
 * and toString based on those two fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SetIllegalWebsitesBlockedUseCaseParams {
    private final Boolean defaultValue;
    private final Boolean value;

    /**
     * The first argument becomes value and the second defaultValue; either may be null.
     */
    public SetIllegalWebsitesBlockedUseCaseParams(Boolean bool, Boolean bool2) {
        this.value = bool;
        this.defaultValue = bool2;
    }

    public final Boolean getValue() {
        return this.value;
    }

    public final Boolean getDefaultValue() {
        return this.defaultValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIllegalWebsitesBlockedUseCaseParams)) {
            return false;
        }
        SetIllegalWebsitesBlockedUseCaseParams setIllegalWebsitesBlockedUseCaseParams = (SetIllegalWebsitesBlockedUseCaseParams) obj;
        // Intrinsics.areEqual treats two nulls as equal, so (null, TRUE) equals (null, TRUE).
        if (Intrinsics.areEqual(this.value, setIllegalWebsitesBlockedUseCaseParams.value)) {
            return Intrinsics.areEqual(this.defaultValue, setIllegalWebsitesBlockedUseCaseParams.defaultValue);
        }
        return false;
    }

    public int hashCode() {
        Boolean bool = this.value;
        int i = 0;
        // Null fields hash as 0; for example, (TRUE, null) gives Boolean.TRUE.hashCode() * 31 + 0.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.defaultValue;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "SetIllegalWebsitesBlockedUseCaseParams(value=" + this.value + ", defaultValue=" + this.defaultValue + ")";
    }
}

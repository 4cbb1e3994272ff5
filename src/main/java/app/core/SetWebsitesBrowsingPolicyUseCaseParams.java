/*
 * Immutable pair of nullable SitesConfig objects, an explicit value and a default. equals,
 * hashCode and toString all delegate to SitesConfig's own methods.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SetWebsitesBrowsingPolicyUseCaseParams {
    private final SitesConfig value;
    private final SitesConfig defaultValue;

    public SetWebsitesBrowsingPolicyUseCaseParams(SitesConfig value, SitesConfig defaultValue) {
        this.value = value;
        this.defaultValue = defaultValue;
    }

    public final SitesConfig getValue() {
        return this.value;
    }

    public final SitesConfig getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Equality rests on SitesConfig.equals for both fields, with two nulls counted as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SetWebsitesBrowsingPolicyUseCaseParams)) {
                return false;
            }

            SetWebsitesBrowsingPolicyUseCaseParams var2 = (SetWebsitesBrowsingPolicyUseCaseParams)other;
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
        int var1 = 0;
        SitesConfig var2 = this.value;
        int var3;
        if (var2 == null) {
            var3 = 0;
        } else {
            var3 = var2.hashCode();
        }

        // Same scheme as the other params classes: 31 * hash(value) + hash(defaultValue), where a
        // null field adds 0. For example, value hashing to 2 and a null default give 62.
        var3 *= 31;
        var2 = this.defaultValue;
        int var4 = var1;
        if (var2 != null) {
            var4 = var2.hashCode();
        }

        var3 += var4;
        return var3;
    }

    /**
     * Each field is printed through SitesConfig.toString, so the output format depends on that
     * class.
     */
    public String toString() {
        StringBuilder var1 = new StringBuilder();
        var1.append("SetWebsitesBrowsingPolicyUseCaseParams(value=");
        var1.append(this.value);
        var1.append(", defaultValue=");
        var1.append(this.defaultValue);
        var1.append(')');
        return var1.toString();
    }
}

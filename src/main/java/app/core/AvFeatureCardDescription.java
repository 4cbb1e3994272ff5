/*
 * An immutable value holding an optional string resource id, a plural flag and an optional count.
 * It compares, hashes and prints by those three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AvFeatureCardDescription {
    private final Integer stringId;
    private final boolean isPluralString;
    private final Integer count;

    public AvFeatureCardDescription(Integer stringId, boolean isPluralString, Integer count) {
        this.stringId = stringId;
        this.isPluralString = isPluralString;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AvFeatureCardDescription)) {
                return false;
            }
            AvFeatureCardDescription description = (AvFeatureCardDescription) other;
            // Intrinsics.areEqual treats two nulls as equal, so two descriptions without a string
            // id match on this field.
            if (!Intrinsics.areEqual(this.stringId, description.stringId)) {
                return false;
            }
            if (this.isPluralString != description.isPluralString) {
                return false;
            }
            return Intrinsics.areEqual(this.count, description.count);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int stringIdHash = this.stringId == null ? 0 : this.stringId.hashCode();
        int countHash = this.count == null ? 0 : this.count.hashCode();
        // Uses the usual 31-multiplier combination, and null fields count as 0 to stay consistent
        // with equals. For example, stringId 5, plural true and count null give (5*31+1)*31+0 =
        // 4836.
        return (stringIdHash * 0x1F + (this.isPluralString ? 1 : 0)) * 0x1F + countHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AvFeatureCardDescriptionStringData(stringId=");
        builder.append(this.stringId);
        builder.append(", isPluralString=");
        builder.append(this.isPluralString);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(")");
        return builder.toString();
    }
}

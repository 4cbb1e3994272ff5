/*
 * Pairs a ListEntryType with an arbitrary item and gives the pair value-style equality, hashing
 * and a readable string, so two instances built from equal parts compare equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

final class GroupedMessage {
    private final Object item;
    private final ListEntryType itemType;

    public GroupedMessage(final ListEntryType itemType, Object item) {
        // Both parameters are rejected when null, which is what lets hashCode call hashCode on
        // each field without a null check.
        Intrinsics.checkNotNullParameter(itemType, "");
        Intrinsics.checkNotNullParameter(item, "");
        this.itemType = itemType;
        this.item = item;
    }

    public final Object getItem() {
        return this.item;
    }

    public final ListEntryType getItemType() {
        return this.itemType;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupedMessage)) {
            return false;
        }
        GroupedMessage groupedMessage = (GroupedMessage) other;
        // itemType is compared by reference, while item goes through a null-safe equals.
        if (this.itemType != groupedMessage.itemType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item, groupedMessage.item)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.itemType.hashCode() * 31) + this.item.hashCode();
    }

    @Override
    public String toString() {
        return "GroupedMessage(itemType=" + this.itemType + ", item=" + this.item + ")";
    }
}

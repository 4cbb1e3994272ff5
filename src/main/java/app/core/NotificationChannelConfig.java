/*
 * Immutable value describing a notification channel: id, display name, badge flag, corporate flag
 * and importance. Both strings are null-checked at construction, and equals, hashCode and toString
 * all cover all five fields, so two configs built from the same values behave as the same key in
 * maps and sets.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannelConfig {
    private final int channelImportance;
    private final String channelId;
    private final String channelName;
    private final boolean showBadge;
    private final boolean isCorporateChannel;

    /**
     * Importance is the last parameter although it is the first field declared; callers must pass
     * it at the end.
     */
    public NotificationChannelConfig(String channelId, String channelName, boolean showBadge, boolean isCorporateChannel, int channelImportance) {
        Intrinsics.checkNotNullParameter(channelId, "");
        Intrinsics.checkNotNullParameter(channelName, "");
        this.channelId = channelId;
        this.channelName = channelName;
        this.showBadge = showBadge;
        this.isCorporateChannel = isCorporateChannel;
        this.channelImportance = channelImportance;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final boolean getShowBadge() {
        return this.showBadge;
    }

    public final boolean isCorporateChannel() {
        return this.isCorporateChannel;
    }

    public final int getChannelImportance() {
        return this.channelImportance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationChannelConfig)) {
            return false;
        }
        NotificationChannelConfig notificationChannelConfig = (NotificationChannelConfig) other;
        // The strings are compared by value through Intrinsics.areEqual, the primitives with ==.
        if (!Intrinsics.areEqual((Object) this.channelId, (Object) notificationChannelConfig.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.channelName, (Object) notificationChannelConfig.channelName)) {
            return false;
        }
        if (this.showBadge != notificationChannelConfig.showBadge) {
            return false;
        }
        if (this.isCorporateChannel != notificationChannelConfig.isCorporateChannel) {
            return false;
        }
        return this.channelImportance == notificationChannelConfig.channelImportance;
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31 in the same order equals checks them, and each
        // boolean adds 1 or 0. Two configs that differ only in showBadge therefore differ in hash
        // by 31 squared, 961; overflow wraps silently, which does not matter for hashing.
        int result = (this.channelId.hashCode() * 31) + this.channelName.hashCode();
        result = (result * 31) + (this.showBadge ? 1 : 0);
        result = (result * 31) + (this.isCorporateChannel ? 1 : 0);
        return (result * 31) + Integer.hashCode(this.channelImportance);
    }

    @Override
    public String toString() {
        return "NotificationChannelConfig(channelId=" + this.channelId + ", channelName=" + this.channelName + ", showBadge=" + this.showBadge + ", isCorporateChannel=" + this.isCorporateChannel + ", channelImportance=" + this.channelImportance + ")";
    }
}

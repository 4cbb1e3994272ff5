package app.core;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a mutable ArrayList kept by reference. getNotifications hands out that same list, so
 * changes made through it alter equality and hash.
 */
public final class ActiveNotifications {
    private final ArrayList<ActiveNotification> notifications;

    public ActiveNotifications(ArrayList<ActiveNotification> notifications) {
        super();
        Intrinsics.checkNotNullParameter(notifications, "");
        this.notifications = notifications;
    }

    public final ArrayList<ActiveNotification> getNotifications() {
        return notifications;
    }

    @Override
    public boolean equals(Object pOther) {
        // Check for reference equality
        if (this == pOther) {
            return true;
        }

        // If the object is of a different type
        if (!(pOther instanceof ActiveNotifications)) {
            return false;
        }

        // Cast the object to the type of the current class
        ActiveNotifications that = (ActiveNotifications) pOther;

        if (!Intrinsics.areEqual(notifications, that.notifications)) {
            return false;
        }
        return true;
    }

    /**
     * ArrayList.hashCode depends on element order, so reordering the list changes the hash.
     */
    @Override
    public int hashCode() {
        // Calculate the hash code based on fields of the class
        int result = notifications.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ActiveNotifications(notifications=" + notifications + ")";
    }

    /**
     * tag may be null. id and tag together identify a notification.
     */
    public static final class ActiveNotification {
        private final int id;
        private final String tag;

        /**
         * tag is not null-checked; a null tag is allowed and handled in hashCode.
         */
        public ActiveNotification(int id, String tag) {
            super();
            this.id = id;
            this.tag = tag;
        }

        public final int getId() {
            return id;
        }

        public final String getTag() {
            return tag;
        }

        @Override
        public boolean equals(Object pOther) {
            // Check for reference equality
            if (this == pOther) {
                return true;
            }

            // If the object is of a different type
            if (!(pOther instanceof ActiveNotification)) {
                return false;
            }

            // Cast the object to the type of the current class
            ActiveNotification that = (ActiveNotification) pOther;

            if (id != that.id) {
                return false;
            }

            if (!Intrinsics.areEqual(tag, that.tag)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calculate the hash code based on fields of the class
            int result = Integer.hashCode(id);
            // Integer.hashCode(id) is id itself, so id 5 with a null tag gives 31 * 5 + 0 = 155.
            result = (31 * result) + (tag == null ? 0 : tag.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ActiveNotification(id=" + id + ", tag=" + tag + ")";
        }
    }
}

/*
 * Hands out notification IDs from a counter persisted in a SettingsStore, keyed by the
 * NotificationIdKey enum. The store is opened under a fixed name with SettingsDefaults.defaults().
 * nextId does its read and its write inside one synchronized block, so concurrent calls on one
 * instance cannot interleave between them.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class NotificationIdGenerator extends SettingsStore<NotificationIdGenerator.NotificationIdKey> {
    public static final Companion Companion = new Companion(null);

    private final Context context;

    /**
     * Each key reports, through getId, the fixed int given in its constructor.
     */
    public enum NotificationIdKey implements Identifiable {
        INCREMENTING_NOTIFICATION_ID(0),
        OUR_ACTIVE_NOTIFICATIONS_PRE_SDK_22(1);

        private final int id;

        NotificationIdKey(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return this.id;
        }
    }

    public NotificationIdGenerator(Context context) {
        super(context, "1390842c-8a4d-46c0-8e32-d7db7a276fc0", SettingsDefaults.defaults());
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    /**
     * Returns the stored notification ID and advances the counter,
     * restarting at 1000 once it reaches Integer.MAX_VALUE.
     */
    public final int nextId() {
        int value;
        // Locking on this keeps the read and the write together; without it two threads could read
        // the same value and both return it.
        synchronized (this) {
            value = getIntegerValue(NotificationIdKey.INCREMENTING_NOTIFICATION_ID);
            // An int cannot exceed MAX_VALUE, so this branch runs only at exactly MAX_VALUE; that
            // call returns MAX_VALUE and stores 1000. A stored 5 returns 5 and stores 6.
            if (value >= Integer.MAX_VALUE) {
                setValue(NotificationIdKey.INCREMENTING_NOTIFICATION_ID, 1000);
            } else {
                setValue(NotificationIdKey.INCREMENTING_NOTIFICATION_ID, value + 1);
            }
        }
        return value;
    }

    public static final class Companion {

        /**
         * The marker argument is ignored; this constructor only delegates to the private
         * no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        private Companion() {
        }
    }
}

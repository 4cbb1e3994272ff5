/*
 * Keeps the queue of package-block records waiting to be sent as one DataToSend object under a
 * single key, plus a timestamp of the last full status. Additions and clearing both lock on the
 * store instance, and the setter is private, so the queued object changes only through those two
 * paths.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Data store for pending data to send.
 */
public final class PendingDataStore extends SettingsStore<PendingDataStore.Key> {
    public enum Key implements Identifiable {
        PENDING_DATA_TO_SEND(1),

        LAST_FULL_STATUS_TIMESTAMP(2);

        private final int id;

        Key(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    public static final Companion Companion = new Companion(null);

    private final Context context;

    public PendingDataStore(Context context) {
        super(context, "5ce7c5c3-e4d5-42cb-a8bd-379d1af2af12", PendingDataDefaults.defaults());
        this.context = context;
    }

    public final DataToSend getPendingData() {
        return (DataToSend) this.getValue(Key.PENDING_DATA_TO_SEND, DataToSend.class);
    }

    private final void setPendingData(DataToSend value) {
        this.setValue(Key.PENDING_DATA_TO_SEND, value, DataToSend.class);
    }

    /**
     * This is a read-modify-write: the object is loaded, its list is extended and the whole object
     * is written back. The lock stops two concurrent adds, or an add and a clear, from overwriting
     * each other within this instance.
     */
    public final void addPackageData(PackageBlockData packageData) {
        synchronized (this) {
            DataToSend data = this.getPendingData();
            data.getPackageData().add(packageData);
            this.setPendingData(data);
        }
    }

    /**
     * Replaces the stored object rather than emptying the list in place.
     */
    public final void clear() {
        synchronized (this) {
            // Default-argument constructor: mask 1 leaves the package list at its default
            this.setPendingData(new DataToSend(null, 1, null));
        }
    }

    public final long getLastFullStatusTimestamp() {
        return this.getLongValue(Key.LAST_FULL_STATUS_TIMESTAMP);
    }

    public final void setLastFullStatusTimestamp(long value) {
        this.setValue(Key.LAST_FULL_STATUS_TIMESTAMP, value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

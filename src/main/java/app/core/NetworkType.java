/*
 * Network requirement with stable int ids 0 to 2. toWorkerNetworkType maps each constant to
 * androidx.work.NetworkType, and fromId turns a stored id back into a constant.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum NetworkType {
    CONNECTED(0),
    UNMETERED(1),
    METERED(2);

    public static final Companion Companion = new Companion(null);
    private final int id;

    NetworkType(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }

    public final androidx.work.NetworkType toWorkerNetworkType() {
        switch (this) {
            case CONNECTED:
                return androidx.work.NetworkType.CONNECTED;
            case UNMETERED:
                return androidx.work.NetworkType.UNMETERED;
            case METERED:
                return androidx.work.NetworkType.METERED;
            // No constant reaches this branch. It returns UNMETERED, matching fromId's fallback.
            default:
                return androidx.work.NetworkType.UNMETERED;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NetworkType fromId(int i) {
            if (i == CONNECTED.getId()) {
                return NetworkType.CONNECTED;
            }
            if (i == UNMETERED.getId()) {
                return NetworkType.UNMETERED;
            }
            // Any id other than 0, 1 or 2, such as 5 or -1, yields UNMETERED rather than throwing.
            return i == METERED.getId() ? NetworkType.METERED : NetworkType.UNMETERED;
        }
    }
}

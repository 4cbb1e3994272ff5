/*
 * Persists Doorman client settings through the SettingsStore base, keyed by the Key enum and
 * seeded with DoormanDefaults. The typed accessors wrap the base class's generic getters and
 * setters. RENEW_AFTER is read back as a long, and the services object is written and read with
 * its class passed alongside the key.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Data store for Doorman
 */
public final class DoormanStore extends SettingsStore<DoormanStore.Key> {
    /**
     * Each constant carries a fixed numeric id, exposed through getId for the Identifiable
     * contract.
     */
    public enum Key implements Identifiable {
        CLIENT_UUID(0),
        CLIENT_PASSWORD(1),
        CLIENT_REGION(2),

        RENEW_AFTER(3),

        DOORMAN_SERVICES_JSON(4);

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

    public DoormanStore(Context context) {
        super(context, "e526d1c6-20be-483b-9862-11c6dc09f4bd", DoormanDefaults.getDefaults());
        this.context = context;
    }

    public final long getRenewAfter() {
        return this.getLongValue(Key.RENEW_AFTER);
    }

    public final void setRenewAfter(long value) {
        this.setValue(Key.RENEW_AFTER, value);
    }

    /**
     * The base getter's result is cast here, and the same class token is passed to setValue below,
     * so reads and writes of this key both use DoormanServicesJSON.
     */
    public final DoormanServicesJSON getDoormanServicesJson() {
        return (DoormanServicesJSON) this.getValue(Key.DOORMAN_SERVICES_JSON, DoormanServicesJSON.class);
    }

    public final void setDoormanServicesJson(DoormanServicesJSON value) {
        this.setValue(Key.DOORMAN_SERVICES_JSON, value, DoormanServicesJSON.class);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

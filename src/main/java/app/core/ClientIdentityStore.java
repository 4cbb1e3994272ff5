/*
 * Keeps push-messaging identity strings in a SettingsStore, one Key constant per value, with typed
 * getters and setters that forward to the base class's setValue and getStringValue.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClientIdentityStore extends SettingsStore<ClientIdentityStore.Key> {

    public static final Companion Companion = new Companion(null);

    private final Context context;

    /**
     * Requires a non-null context, because the Kotlin null check throws before the field is
     * assigned.
     */
    public ClientIdentityStore(Context context) {
        super(context, "5767f181-97be-493c-b7c5-5f808733a48b");
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    /**
     * Nulls only the two FCM values and leaves the stored push client id as it is.
     */
    public final void clearAll() {
        setFcmClientId((String) null);
        setFcmRegistrationAppVersion(null);
    }

    public final void setFcmClientId(String str) {
        setValue(Key.FCM_CLIENT_ID, str);
    }

    public final String getFcmClientId() {
        return getStringValue(Key.FCM_CLIENT_ID);
    }

    public final void setFcmRegistrationAppVersion(String str) {
        setValue(Key.FCM_REGISTRATION_APP_VERSION, str);
    }

    public final String getFcmRegistrationAppVersion() {
        return getStringValue(Key.FCM_REGISTRATION_APP_VERSION);
    }

    public final void setPushClientId(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        setValue(Key.PUSH_CLIENT_ID, str);
    }

    /**
     * A missing push client id comes back as an empty string, never null.
     */
    public final String getPushClientId() {
        String str = getStringValue(Key.PUSH_CLIENT_ID);
        return str == null ? "" : str;
    }

    /**
     * Each constant carries a fixed id returned by getId; the ids run from 0 to 3 in declaration
     * order.
     */
    public enum Key implements Identifiable {
        PUSH_CLIENT_ID(0),
        FCM_CLIENT_ID(1),
        FCM_REGISTRATION_APP_VERSION(2),
        FCM_SENDER_ID(3);
        
        private final int id;

        Key(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return this.id;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

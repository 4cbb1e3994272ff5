/*
 * Stores EULA state through SettingsStore: accepted and latest version strings plus two acceptance
 * flags. The custom-term flag is also mirrored into a MutableLiveData. The constructor seeds that
 * copy from the stored value, then registers the store as its own settings listener, so each later
 * change to that key is pushed to observers.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.MutableLiveData;

/**
 * Data store for EULA terms
 */
public final class EulaStore extends SettingsStore<EulaStore.Key> implements SettingsListener<EulaStore.Key> {

    public static final Companion Companion = new Companion(null);

    /**
     * Observable copy of CUSTOM_TERM_ACCEPTANCE, updated only by onSettingsChanged.
     */
    private final MutableLiveData<Boolean> customTermAcceptanceState;
    private final Context context;

    public enum Key implements Identifiable {
        ACCEPTED_EULA_VERSION(0),
        LATEST_EULA_VERSION(1),
        IS_INITIAL_EULA_ACCEPTED(2),
        CUSTOM_TERM_ACCEPTANCE(3);

        private final int id;

        Key(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    /**
     * @param context android context
     */
    public EulaStore(Context context) {
        super(context, "80713a7d-6cae-4841-904d-da4a1bc261e5", EulaDefaults.getDefaults());
        this.context = context;

        // This must be assigned before the listener is registered below, because onSettingsChanged
        // writes to this field.
        customTermAcceptanceState = LiveDataExtensionsKt.createState(
                new MutableLiveData<>(),
                isCustomTermAccepted()
        );

        addSettingsChangedListener((SettingsListener<Key>) this);
    }

    @Override
    public void onSettingsChanged(Key key) {
        if (key != Key.CUSTOM_TERM_ACCEPTANCE)
            return;
        // LiveData.setValue is the main-thread setter, so this call expects the change
        // notification to arrive on that thread.
        customTermAcceptanceState.setValue(isCustomTermAccepted());
    }

    /**
     * A missing value reads as an empty string, so callers never get null.
     */
    public final String getAcceptedEulaVersion() {
        if (getStringValue(Key.ACCEPTED_EULA_VERSION) == null)
            return "";
        return getStringValue(Key.ACCEPTED_EULA_VERSION);
    }

    public final String getLatestEulaVersion() {
        return getStringValue(Key.LATEST_EULA_VERSION) != null ? getStringValue(Key.LATEST_EULA_VERSION) : "";
    }

    public final void setLatestEulaVersion(String version) {
        setValue(Key.LATEST_EULA_VERSION, version);
    }

    /**
     * Copies the latest version into the accepted slot; if no latest version was ever stored, the
     * accepted version becomes "".
     */
    public final void acceptLatestEulaVersion() {
        setValue(Key.ACCEPTED_EULA_VERSION, getLatestEulaVersion());
    }

    public final boolean isInitialEulaAccepted() {
        return getBooleanValue(Key.IS_INITIAL_EULA_ACCEPTED);
    }

    public final void setInitialEulaAccepted(boolean value) {
        setValue(Key.IS_INITIAL_EULA_ACCEPTED, value);
    }
    public final boolean isCustomTermAccepted() {
        return (Boolean) this.getBooleanValue(Key.CUSTOM_TERM_ACCEPTANCE);
    }

    public final void setCustomTermAcceptance(boolean value) {
        this.setValue(Key.CUSTOM_TERM_ACCEPTANCE, value);
    }

    public final MutableLiveData<Boolean> getCustomTermAcceptanceState() {
        return this.customTermAcceptanceState;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

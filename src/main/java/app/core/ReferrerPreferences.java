/*
 * Keeps referrer settings in a SettingsStore keyed by the ReferrerKey enum. It is opened under a
 * fixed group identifier and seeded with CampaignDefaults. getReferrer reads the stored REFERRER
 * string.
 */
package app.core;

import android.content.Context;
import app.core.ReferrerPreferences.ReferrerKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReferrerPreferences extends SettingsStore<ReferrerKey> {

    private final Context context;

    public static final Companion Companion = new Companion(null);
    /**
     * Passed to the superclass as this store's group identifier.
     */
    private static final String PREF_GROUP_ID = "c49bdde5-dfef-46fe-acfb-d07f81af4a46";

    public ReferrerPreferences(Context context) {
        super(context, PREF_GROUP_ID, CampaignDefaults.getDefaults());
        this.context = context;
    }

    public String getReferrer() {
        return getStringValue((Identifiable) ReferrerKey.REFERRER);
    }

    /**
     * Each key exposes its fixed numeric id through getId, which the store uses through the
     * Identifiable interface.
     */
    public enum ReferrerKey implements Identifiable {
        REFERRER(0),
        CODE_GENERATED_ONCE(1),
        IS_ATTRIBUTION_ID_ENABLED(2);

        private final int id;

        ReferrerKey(int id) {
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

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Stores two tracking settings through SettingsStore, keyed by the Key enum: whether tracking is
 * allowed and the time of the previous heartbeat. The constructor seeds the store with
 * TrackingDefaults, and typed getters and setters read and write each key, failing fast on null.
 */
package app.core;

import android.content.Context;

import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingPreferences extends SettingsStore<TrackingPreferences.Key> {
    public static final Companion Companion = new Companion(null);
    private final Context context;

    public enum Key implements Identifiable {
        TRACKING_ALLOWED(0),
        PREVIOUS_HEART_BEAT(1);
        
        /**
         * This id is what getId exposes through Identifiable.
         */
        private final int id;

        private Key(int i) {
            this.id = i;
        }

        @Override
        public int getId() {
            return this.id;
        }
    }

    public TrackingPreferences(Context context) {
        super(context, "", TrackingDefaults.defaults());
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    public final boolean isTrackingAllowed() {
        Boolean booleanValue = getBooleanValue(Key.TRACKING_ALLOWED);
        // checkNotNullExpressionValue throws if the store yields null, so callers always get a
        // primitive boolean; TrackingDefaults maps this key to false.
        Intrinsics.checkNotNullExpressionValue(booleanValue, "");
        return booleanValue.booleanValue();
    }

    public final void setTrackingAllowed(boolean z) {
        setValue(Key.TRACKING_ALLOWED, z);
    }

    public final Date getPreviousHeartBeat() {
        Date dateValue = getDateValue(Key.PREVIOUS_HEART_BEAT);
        // A null date from the store throws here rather than reaching callers; the default for
        // this key is new Date(0).
        Intrinsics.checkNotNullExpressionValue(dateValue, "");
        return dateValue;
    }

    public final void setPreviousHeartBeat(Date date) {
        // A null date is rejected before anything is written.
        Intrinsics.checkNotNullParameter(date, "");
        setValue(Key.PREVIOUS_HEART_BEAT, date);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

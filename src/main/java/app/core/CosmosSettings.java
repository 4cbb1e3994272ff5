/*
 * Keeps Cosmos-related settings in a SettingsStore: merged values stored with their class token,
 * the date of the last settings check, and a pending write message as a string. Defaults from
 * CosmosSettingsDefaults seed only the check date, and only the date getter and setter add Kotlin
 * null checks.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CosmosSettings
extends SettingsStore<CosmosSettings.CosmosSettingsKey> {
    
    public static final Companion companion = new Companion(null);
    private final Context context;
    
    public CosmosSettings(Context context) {
        super(context, "fc8451de-a864-4a18-9f77-1d37e7d40c35", CosmosSettingsDefaults.getDefaults());
        this.context = context;
    }
    
    public final void setCosmosMergedValues(CosmosMergedValues value) {
        setValue(CosmosSettingsKey.COSMOS_MERGER_VALUES, value, CosmosMergedValues.class);
    }
    
    public final CosmosMergedValues getCosmosMergedValues() {
        return getValue(CosmosSettingsKey.COSMOS_MERGER_VALUES, CosmosMergedValues.class);
    }
    
    public final Date getLastCosmosSettingsCheckDate() {
        // Before any date is saved, this reads the Date(0) default; the check below throws if the
        // store still returns null.
        Date value = getDateValue(CosmosSettingsKey.LAST_COSMOS_SETTINGS_CHECK_DATE);
        Intrinsics.checkNotNullExpressionValue((Object) value, "");
        return value;
    }
    
    public final void setLastCosmosSettingsCheckDate(Date value) {
        // A null date is rejected with an exception before anything is written.
        Intrinsics.checkNotNullParameter((Object) value, "");
        setValue(CosmosSettingsKey.LAST_COSMOS_SETTINGS_CHECK_DATE, value);
    }
    
    public final String getPendingWriteMsg() {
        // No default is seeded for this key and no null check is made, so the result is whatever
        // the base store returns.
        return getStringValue(CosmosSettingsKey.PENDING_WRITE_MSG);
    }
    
    public final void setPendingWriteMsg(String value) {
        setValue(CosmosSettingsKey.PENDING_WRITE_MSG, value);
    }
    
    public static final class Companion {
        private Companion() {
        }
        
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
    
    /**
     * Ids 0 to 3 are explicit and here match declaration order.
     */
    public static enum CosmosSettingsKey implements Identifiable {
        COSMOS_MERGER_VALUES(0),
        LAST_COSMOS_SETTINGS_CHECK_DATE(1),
        COSMOS_SCHEMA(2),
        PENDING_WRITE_MSG(3);
        
        private final int id;
        
        CosmosSettingsKey(int id) {
            this.id = id;
        }
        
        @Override
        public int getId() {
            return this.id;
        }
    }
}

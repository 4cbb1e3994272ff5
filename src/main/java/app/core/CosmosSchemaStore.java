/*
 * Persists one CosmosSchema under a single key through the SettingsStore base class, which is
 * given a fixed store identifier and the defaults from CosmosSchemaDefaults. The typed setter and
 * getter both pass CosmosSchema.class along with the key, and the nested enum supplies that key
 * with its numeric id.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CosmosSchemaStore
extends SettingsStore<CosmosSchemaStore.CosmosSchemaKey> {
    
    public static final Companion companion = new Companion(null);
    private final Context context;
    
    public CosmosSchemaStore(Context context) {
        super(context, "71c8b972-0a6a-11ec-9a03-0242ac130003", CosmosSchemaDefaults.getDefaults());
        this.context = context;
    }
    
    public final void setCosmosSchema(CosmosSchema value) {
        setValue(CosmosSchemaKey.COSMOS_SCHEMA, value, CosmosSchema.class);
    }
    
    public final CosmosSchema getCosmosSchema() {
        return getValue(CosmosSchemaKey.COSMOS_SCHEMA, CosmosSchema.class);
    }
    
    public static final class Companion {
        private Companion() {
        }
        
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
    
    /**
     * The id is set explicitly rather than taken from ordinal(), so reordering constants leaves
     * getId unchanged.
     */
    public static enum CosmosSchemaKey implements Identifiable {
        COSMOS_SCHEMA(0);
        private final int id;
        
        CosmosSchemaKey(int i) {
            this.id = i;
        }
        
        @Override
        public int getId() {
            return this.id;
        }
    }
}

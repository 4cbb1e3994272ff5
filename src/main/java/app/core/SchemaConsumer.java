/*
 * Handles a new schema for its controller. It stores the schema, then connects when the controller
 * reports it is connected, or else marks loading.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SchemaConsumer extends Lambda implements Function1 {

    final VpnSettingsController owner;

    public final void handleSchema(CosmosSchema schema) {
        Intrinsics.checkNotNullParameter(schema, "");
        VpnSettingsController.updateSchema(this.owner, schema);
        // updateSchema has already run, so connect sees the new schema.
        if (this.owner.isConnected()) {
            VpnSettingsController.connect(this.owner);
        } else {
            VpnSettingsController.setLoading(this.owner, true);
        }
    }

    SchemaConsumer(VpnSettingsController owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        handleSchema((CosmosSchema) obj);
        return Unit.INSTANCE;
    }
}

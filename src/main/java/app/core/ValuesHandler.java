/*
 * Success branch of a combined result. It checks that the pair is not null, then either schedules
 * a retry or marks the controller ready, depending on whether the controller is connected.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ValuesHandler extends Lambda implements Function1 {

    final VpnSettingsController owner;

    public final void handlePair(Pair<? extends CosmosMergedValues, ? extends CosmosSchema> pair) {
        Intrinsics.checkNotNullParameter(pair, "");
        // The pair's contents are never read, so only the connection state decides what happens.
        if (this.owner.isConnected()) {
            VpnSettingsController.scheduleRetry(this.owner);
        } else {
            VpnSettingsController.setReady(this.owner, true);
        }
    }

    ValuesHandler(VpnSettingsController owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        handlePair((Pair) obj);
        return Unit.INSTANCE;
    }
}

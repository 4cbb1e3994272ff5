/*
 * Handles newly merged values for its controller. It stores them first, and then either reports
 * them ready or marks them pending, depending on whether the controller is connected.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MergedValuesHandler extends Lambda implements Function1 {

    final VpnSettingsController owner;

    public final void handleValues(CosmosMergedValues values) {
        Intrinsics.checkNotNullParameter(values, "");
        // Stored before the branch, so both paths see the new values.
        VpnSettingsController.updateValues(this.owner, values);
        if (this.owner.isConnected()) {
            VpnSettingsController.onValuesReady(this.owner);
        } else {
            VpnSettingsController.setPending(this.owner, true);
        }
    }

    MergedValuesHandler(VpnSettingsController owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        handleValues((CosmosMergedValues) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Turns an antivirus properties object from the cosmos schema into the metered-scan controller's
 * enabled value, using the inverse of that object's metered-scan enabled read-only flag. The class
 * is a one-argument Kotlin function: invoke casts its argument, passes it to handle, and returns
 * Unit.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AntivirusSettingsHandler extends Lambda implements Function1 {
    final MeteredScanController controller;

    /**
     * Null is checked at every level of the nested properties chain. If any level is null, the
     * flag resolves to null and the controller is left unchanged.
     */
    public final void handle(CosmosSchema.Android.Properties.Antivirus antivirus) {
        Intrinsics.checkNotNullParameter(antivirus, "");
        Boolean bool = antivirus.properties != null && antivirus.properties.meteredScan != null && antivirus.properties.meteredScan.properties != null
                && antivirus.properties.meteredScan.properties.enabled != null ? antivirus.properties.meteredScan.properties.enabled.readOnly : null;
        if (bool != null) {
            // Inverted: a read-only flag of true sets enabled to false, and a flag of false sets
            // it to true.
            MeteredScanController.getEnabledSetter(this.controller).setValue(Boolean.valueOf(!bool.booleanValue()));
        }
    }

    @Override
    public Object invoke(Object o1) {
        handle((CosmosSchema.Android.Properties.Antivirus) o1);
        return Unit.INSTANCE;
    }

    AntivirusSettingsHandler(MeteredScanController meteredScanController) {
        // Arity 1 matches Function1.
        super(1);
        this.controller = meteredScanController;
    }
}

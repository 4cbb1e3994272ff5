/*
 * Kotlin-style one-argument callback: it takes an antivirus properties object and, when that
 * object carries an enabled.readOnly flag, pushes the flag into the read-only state held by a
 * MeteredScanController; invoke casts its raw argument and delegates to handle.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AntivirusPropertyHandler extends Lambda implements Function1 {
    final MeteredScanController controller;

    public final void handle(CosmosSchema.Android.Properties.Antivirus antivirus) {
        Intrinsics.checkNotNullParameter(antivirus, "");
        // A missing properties or enabled level yields null, which skips the update, so an absent
        // flag leaves the current read-only state as it was.
        Boolean bool = antivirus.properties != null && antivirus.properties.enabled != null ? antivirus.properties.enabled.readOnly : null;
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            MeteredScanController.getReadOnlyState(this.controller).update(Boolean.valueOf(booleanValue));
        }
    }

    @Override
    public Object invoke(Object obj) {
        handle((CosmosSchema.Android.Properties.Antivirus) obj);
        return Unit.INSTANCE;
    }

    AntivirusPropertyHandler(MeteredScanController meteredScanController) {
        super(1);
        this.controller = meteredScanController;
    }
}

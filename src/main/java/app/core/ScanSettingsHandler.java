/*
 * Forwards a user profile's settings to the metered-scan controller's scan-settings value. The
 * class is a one-argument Kotlin function whose invoke casts its argument and passes it to handle.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanSettingsHandler extends Lambda implements Function1 {
    final MeteredScanController controller;

    public final void handle(UserProfile userProfile) {
        // Null profiles are rejected before getSettings is read. Each call replaces the
        // controller's current value.
        Intrinsics.checkNotNullParameter(userProfile, "");
        MeteredScanController.getScanSettingsHandler(this.controller).setValue(userProfile.getSettings());
    }

    @Override
    public Object invoke(Object o1) {
        handle((UserProfile) o1);
        return Unit.INSTANCE;
    }

    ScanSettingsHandler(MeteredScanController meteredScanController) {
        // Arity 1 matches Function1. The controller is the one whose scan-settings value handle
        // updates.
        super(1);
        this.controller = meteredScanController;
    }
}

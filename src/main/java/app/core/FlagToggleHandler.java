/*
 * Applies a Boolean consent choice to ScanSettings: invoke unboxes the argument and
 * setTrackingAllowed stores it, marking the settings as set the first time.
 */
package app.core;

import kotlin.Unit;

public final class FlagToggleHandler extends BaseResultLoader {
    private final ScanSettings scanSettings;

    @Override
    public Object invoke(Object params) {
        // A non-Boolean argument fails the cast, and null fails on unboxing.
        setTrackingAllowed(((Boolean) params).booleanValue());
        return Unit.INSTANCE;
    }

    public FlagToggleHandler(ScanSettings scanSettings) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanSettings, "");
        this.scanSettings = scanSettings;
    }

    protected void setTrackingAllowed(boolean allowed) {
        scanSettings.setConsent(allowed);
        if (!scanSettings.isSet()) {
            scanSettings.setSet(true);
        }
    }
}

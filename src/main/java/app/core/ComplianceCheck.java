/*
 * Reports, as a result loader, whether the device fails DeviceComplianceChecker's test while the
 * compliance check is still enabled in ScanSettings.
 */
package app.core;

import com.telteno.ucf.utils.DeviceComplianceChecker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComplianceCheck extends BaseResultLoader {
    private final DeviceComplianceChecker checker;
    private final ScanSettings settings;

    @Override // app.core.BaseResultLoader
    public Object execute(Object obj) {
        return checkCompliance((Unit) obj);
    }

    public ComplianceCheck(DeviceComplianceChecker deviceComplianceChecker, ScanSettings scanSettings) {
        Intrinsics.checkNotNullParameter(deviceComplianceChecker, "");
        Intrinsics.checkNotNullParameter(scanSettings, "");
        this.checker = deviceComplianceChecker;
        this.settings = scanSettings;
    }

    protected Boolean checkCompliance(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        // isComply false with the check enabled gives true; a compliant device or a disabled check
        // gives false.
        return !this.checker.isComply() && !settings.isComplianceCheckDisabled();
    }
};

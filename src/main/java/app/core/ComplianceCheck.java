package app.core;

import com.telteno.ucf.utils.DeviceComplianceChecker;
import kotlin.Unit;

public final class ComplianceCheck extends BaseResultLoader {
    private final DeviceComplianceChecker checker;
    private final ScanSettings settings;

    @Override // app.core.BaseResultLoader
    public Object execute(Object obj) {
        return checkCompliance((Unit) obj);
    }

    public ComplianceCheck(DeviceComplianceChecker deviceComplianceChecker, ScanSettings scanSettings) {
        Preconditions2.checkNotNullParameter(deviceComplianceChecker, "");
        Preconditions2.checkNotNullParameter(scanSettings, "");
        this.checker = deviceComplianceChecker;
        this.settings = scanSettings;
    }

    protected Boolean checkCompliance(Unit unit) {
        Preconditions2.checkNotNullParameter(unit, "");
        return !this.checker.isComply() && !settings.isComplianceCheckDisabled();
    }
};

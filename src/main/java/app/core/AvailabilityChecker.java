package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The antivirus's provisioning state, as AvPrivacyViewModel, SettingsViewModel and the scan
 * history read it: NOT_AVAILABLE when the product has no antivirus, ACTIVE while the scanner is
 * on, else PROVISIONED when the scanner can run on this device, else AVAILABLE. It is published
 * again each time the scanner is switched on or off (the antivirus counterpart of
 * AvailabilityController).
 */
public final class AvailabilityChecker extends Operation<Unit, ProvisioningState> {
    private final ScanService scanService;
    private final ProtectionStatus protectionStatus;

    public AvailabilityChecker(ScanService scanService, ProtectionStatus protectionStatus) {
        Intrinsics.checkNotNullParameter(scanService, "");
        Intrinsics.checkNotNullParameter(protectionStatus, "");
        this.scanService = scanService;
        this.protectionStatus = protectionStatus;
    }

    @Override
    public void execute(Unit unit) {
        getResult().removeSource(scanService.observeEnabled());
        getResult().addSource(scanService.observeEnabled(),
                enabled -> getResult().setValue(new Result.Success<>(computeState(enabled))));
    }

    @Override
    public void dispose() {
        getResult().removeSource(scanService.observeEnabled());
    }

    private ProvisioningState computeState(Boolean enabled) {
        if (!protectionStatus.hasFeature(ProductFeature.ANTIVIRUS)) {
            return ProvisioningState.NOT_AVAILABLE;
        }
        if (Boolean.TRUE.equals(enabled)) {
            return ProvisioningState.ACTIVE;
        }
        return scanService.isSupported() ? ProvisioningState.PROVISIONED : ProvisioningState.AVAILABLE;
    }
}

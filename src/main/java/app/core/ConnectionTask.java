package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the product asks to keep the app out of battery optimisation: the battery-optimisation
 * and background-restriction screens read it. Built from ProductInfo alone (ConnectionTaskFactory),
 * so it is a product rule, not the device state: true when the product includes privacy (the VPN,
 * which must keep running). Written from the two view models that read it.
 */
public final class ConnectionTask extends BaseResultLoader<Unit, Boolean> {
    private final ProtectionStatus protectionStatus;

    public ConnectionTask(ProtectionStatus protectionStatus) {
        Intrinsics.checkNotNull(protectionStatus, "");
        this.protectionStatus = protectionStatus;
    }

    @Override
    protected Boolean execute(Unit unit) {
        return Boolean.valueOf(protectionStatus.isFeatureIncluded(ProductFeature.PRIVACY));
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * LaunchRouter's upgrade check: true when this install was upgraded from a legacy client
 * (UpgradeInformation.isLegacyUpgrade), so the launch order sends the user to UPGRADE_LOGIN_VIEW.
 * DataBundleFactory names the same type PlaybackSource.
 */
public final class StatusChecker extends BaseResultLoader<Unit, Boolean> {
    private final UpgradeInformation upgradeInformation;

    public StatusChecker(UpgradeInformation upgradeInformation) {
        Intrinsics.checkNotNullParameter(upgradeInformation, "");
        this.upgradeInformation = upgradeInformation;
    }

    @Override
    protected Boolean execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        return this.upgradeInformation.isLegacyUpgrade();
    }
}

/*
 * Loader step whose result is the accepted version string read from the VPN settings store; its
 * Unit input is only null-checked.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TitleMapper extends BaseResultLoader {
    private final VpnSettingsStore store;

    @Override
    public Object load(Object obj) {
        return getTitle((Unit) obj);
    }

    public TitleMapper(VpnSettingsStore vpnSettingsStore) {
        super();
        Intrinsics.checkNotNullParameter(vpnSettingsStore, "");
        this.store = vpnSettingsStore;
    }

    protected String getTitle(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        return this.store.getAcceptedVersion();
    }
}

package app.core;

import kotlin.Unit;

public final class TitleMapper extends BaseResultLoader {
    private final VpnSettingsStore store;

    @Override
    public Object load(Object obj) {
        return getTitle((Unit) obj);
    }

    public TitleMapper(VpnSettingsStore vpnSettingsStore) {
        super();
        Preconditions2.checkParameter(vpnSettingsStore, "");
        this.store = vpnSettingsStore;
    }

    protected String getTitle(Unit unit) {
        Preconditions2.checkParameter(unit, "");
        return this.store.getAcceptedVersion();
    }
}

package app.core;

import app.core.fjr;

public final class AppAllowedFilter extends BaseResultLoader {

    private final ServiceStateStore store;

    @Override
    public Object execute(Object obj) {
        fjr unit = (fjr) obj;
        return isAllowed(unit);
    }

    public AppAllowedFilter(ServiceStateStore serviceStateStore) {
        Preconditions2.checkNotNull(serviceStateStore, "");
        this.store = serviceStateStore;
    }

    protected Boolean isAllowed(fjr unit) {
        Preconditions2.checkNotNull(unit, "");
        return this.store.isEnabled();
    }
}

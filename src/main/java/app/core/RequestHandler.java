package app.core;

import kotlin.Unit;

public final class RequestHandler extends BaseResultLoader {

    private final VpnSettingsStore store;
    private final LaunchRouter router;

    @Override 
    public Object load(Object unit) {
        request((Unit) unit);
        return Unit.INSTANCE;
    }

    public RequestHandler(VpnSettingsStore store, LaunchRouter router) {
        super();
        Preconditions2.checkParameter(store, "");
        Preconditions2.checkParameter(router, "");
        this.store = store;
        this.router = router;
    }

    protected void request(Unit unit) {
        Preconditions2.checkParameter(unit, "");
        this.store.acceptEula(true);
        this.router.executeNow(true);
    }
}

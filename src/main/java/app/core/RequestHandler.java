/*
 * Loader step that records EULA acceptance in the VPN settings store and then tells the launch
 * router to execute at once. Its Unit input is only null-checked, and it returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(store, "");
        Intrinsics.checkNotNullParameter(router, "");
        this.store = store;
        this.router = router;
    }

    protected void request(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        // Acceptance is recorded before the router call, and both calls pass true.
        this.store.acceptEula(true);
        this.router.executeNow(true);
    }
}

/*
 * Loader step that null-checks its Unit input, asks the VPN settings store to check the EULA
 * version and returns Unit, so it yields no value of its own.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionNotifier extends BaseResultLoader {

    private final VpnSettingsStore store;

    @Override
    public Object load(Object unit) {
        notifyCompletion((Unit) unit);
        return Unit.INSTANCE;
    }

    public CompletionNotifier(VpnSettingsStore store) {
        super();
        Intrinsics.checkNotNullParameter(store, "");
        this.store = store;
    }

    protected void notifyCompletion(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        this.store.checkEulaVersion();
    }
}

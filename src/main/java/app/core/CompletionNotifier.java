package app.core;

import kotlin.Unit;

public final class CompletionNotifier extends BaseResultLoader {

    private final VpnSettingsStore store;

    @Override
    public Object load(Object unit) {
        notifyCompletion((Unit) unit);
        return Unit.INSTANCE;
    }

    public CompletionNotifier(VpnSettingsStore store) {
        super();
        Preconditions2.checkParameter(store, "");
        this.store = store;
    }

    protected void notifyCompletion(Unit unit) {
        Preconditions2.checkParameter(unit, "");
        this.store.checkEulaVersion();
    }
}

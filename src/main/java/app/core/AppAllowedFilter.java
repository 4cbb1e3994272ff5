package app.core;
import kotlin.Unit;


public final class AppAllowedFilter extends BaseResultLoader {

    private final ServiceStateStore store;

    @Override
    public Object execute(Object obj) {
        Unit unit = (Unit) obj;
        return isAllowed(unit);
    }

    public AppAllowedFilter(ServiceStateStore serviceStateStore) {
        Preconditions2.checkNotNull(serviceStateStore, "");
        this.store = serviceStateStore;
    }

    protected Boolean isAllowed(Unit unit) {
        Preconditions2.checkNotNull(unit, "");
        return this.store.isServiceEnabled();
    }
}

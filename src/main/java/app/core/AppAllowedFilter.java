/*
 * Reports whether work may go ahead by returning the store's isServiceEnabled flag. execute casts
 * its argument to Unit and passes it to isAllowed, which ignores that value after the null check.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class AppAllowedFilter extends BaseResultLoader {

    private final ServiceStateStore store;

    @Override
    public Object execute(Object obj) {
        Unit unit = (Unit) obj;
        return isAllowed(unit);
    }

    public AppAllowedFilter(ServiceStateStore serviceStateStore) {
        Intrinsics.checkNotNull(serviceStateStore, "");
        this.store = serviceStateStore;
    }

    protected Boolean isAllowed(Unit unit) {
        Intrinsics.checkNotNull(unit, "");
        return this.store.isServiceEnabled();
    }
}

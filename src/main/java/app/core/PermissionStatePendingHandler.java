/*
 * Pending branch for restriction-state results: invoke calls onPending, which does nothing, and
 * returns Unit, so a loading state leaves the item list as it was.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PermissionStatePendingHandler extends Lambda implements Function0 {
    public static final PermissionStatePendingHandler INSTANCE = new PermissionStatePendingHandler();

    @Override
    public Object invoke() {
        onPending();
        return Unit.INSTANCE;
    }

    PermissionStatePendingHandler() {
        super(0);
    }

    public final void onPending() {}
}

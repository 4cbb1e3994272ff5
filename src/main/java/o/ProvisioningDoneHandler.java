/*
 * Stateless completion callback for the fold of the start-observer result. Calling it has no
 * effect beyond returning Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProvisioningDoneHandler extends Lambda implements Function0 {
    public static final ProvisioningDoneHandler INSTANCE = new ProvisioningDoneHandler();

    ProvisioningDoneHandler() {
        super(0);
    }

    @Override
    public Object invoke() {
        onDone();
        return Unit.INSTANCE;
    }

    public final void onDone() {}
}

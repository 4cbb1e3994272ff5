/*
 * Stateless completion callback for the availability-checker fold. Its body is empty, so finishing
 * that result triggers no card update.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProvisioningStateDoneHandler extends Lambda implements Function0 {
    public static final ProvisioningStateDoneHandler INSTANCE = new ProvisioningStateDoneHandler();

    ProvisioningStateDoneHandler() {
        super(0);
    }

    @Override
    public Object invoke() {
        onDone();
        return Unit.INSTANCE;
    }

    public final void onDone() {}
}

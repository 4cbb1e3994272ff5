/*
 * Error callback for the availability-checker fold. It only checks that the exception is not null,
 * so a failed check leaves hasAccess at its last value, which starts as false.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProvisioningStateErrorHandler extends Lambda implements Function1 {
    public static final ProvisioningStateErrorHandler INSTANCE = new ProvisioningStateErrorHandler();

    ProvisioningStateErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        onError((Exception) o);
        return Unit.INSTANCE;
    }

    public final void onError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
    }
}

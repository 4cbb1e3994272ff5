/*
 * Error callback for the start-observer fold. After the null check the exception is dropped, so
 * isAvailable keeps its previous value and no refresh happens.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProvisioningErrorHandler extends Lambda implements Function1 {
    public static final ProvisioningErrorHandler INSTANCE = new ProvisioningErrorHandler();

    ProvisioningErrorHandler() {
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

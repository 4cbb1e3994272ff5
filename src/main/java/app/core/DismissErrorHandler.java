/*
 * Error callback for the provisioning-state fold in DeepLinkViewModel: it checks that the
 * exception is non-null, then drops it and returns Unit, leaving permissionNeeded as it was.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissErrorHandler extends Lambda implements Function1 {
    public static final DismissErrorHandler INSTANCE = new DismissErrorHandler();

    @Override
    public Object invoke(Object value) {
        dismiss((Exception) value);
        return Unit.INSTANCE;
    }

    DismissErrorHandler() {
        super(1);
    }

    public final void dismiss(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
    }
}

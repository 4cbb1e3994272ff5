/*
 * One-argument callback that casts its argument to a Bundle and starts activation on the
 * ReferrerHandler with the Restriction flow type. The bundle is passed on unchanged and unread,
 * and no Loading state is emitted first.
 */
package app.core;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReferrerBundleHandler extends Lambda implements Function1 {

    final ReferrerHandler handler;

    ReferrerBundleHandler(ReferrerHandler referrerHandler) {
        super(1);
        this.handler = referrerHandler;
    }

    @Override
    public Object invoke(Object obj) {
        handleBundle((Bundle) obj);
        return Unit.INSTANCE;
    }

    public final void handleBundle(Bundle bundle) {
        // A null bundle throws here, before activation is attempted.
        Intrinsics.checkNotNullParameter(bundle, "");
        ReferrerHandler.activate(this.handler, new ActivationUseCaseParams(bundle, ActivationFlow.FlowType.Restriction));
    }
}

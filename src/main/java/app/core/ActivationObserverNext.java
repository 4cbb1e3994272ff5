/*
 * Handles the Boolean value of a referrer result. When it is true and the provider has a referrer,
 * activation starts with the Referrer flow type; otherwise nothing happens. When it is false,
 * Loading is emitted.
 */
package app.core;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActivationObserverNext extends Lambda implements Function1 {
    final ReferrerHandler handler;

    ActivationObserverNext(ReferrerHandler handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public Object invoke(Object obj) {
        handleValue(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void handleValue(boolean z) {
        if (z) {
            CharSequence referrer = ReferrerHandler.getProvider(this.handler).getReferrer();
            // Null and zero-length referrers both skip activation without emitting anything. Only
            // a referrer with at least one character is put into the bundle under
            // psbActivationInfo.
            if (!(referrer == null || referrer.length() == 0)) {
                Bundle bundle = new Bundle();
                bundle.putString("psbActivationInfo", ReferrerHandler.getProvider(this.handler).getReferrer());
                ReferrerHandler.activate(this.handler, new ActivationUseCaseParams(bundle, ActivationFlow.FlowType.Referrer));
                return;
            }
            return;
        }
        // Reached only for false, which reports Loading rather than starting activation.
        ReferrerHandler.resultObservable(this.handler).emit(Result.Loading.INSTANCE);
    }
}

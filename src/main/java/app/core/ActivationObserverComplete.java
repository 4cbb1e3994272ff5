/*
 * Zero-argument callback that, when invoked, emits Result.Loading on the ReferrerHandler's result
 * observable and returns Unit. It is the third callback passed to ResultKt.fold by
 * ReferrerObserver.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ActivationObserverComplete extends Lambda implements Function0 {
    final ReferrerHandler handler;

    ActivationObserverComplete(ReferrerHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        emitLoading();
        return Unit.INSTANCE;
    }

    public final void emitLoading() {
        ReferrerHandler.resultObservable(this.handler).emit(Result.Loading.INSTANCE);
    }
}

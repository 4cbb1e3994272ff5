/*
 * Posts an exception from the scanning-state stream to the presenter's LiveData as a
 * Result.Failure. The scanning-state observer builds one per result and passes it to ResultKt.fold
 * as the error callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateErrorHandler extends Lambda implements Function1 {
    final ScanPresenter presenter;

    StateErrorHandler(ScanPresenter scanPresenter) {
        super(1);
        this.presenter = scanPresenter;
    }

    public final void onError(Exception exc) {
        Intrinsics.checkNotNull(exc, "");
        ScanPresenter.access$getEventBus$p(this.presenter).postValue(new Result.Failure(exc));
    }

    @Override
    public Object invoke(Object exc) {
        onError((Exception) exc);
        return Unit.INSTANCE;
    }
}

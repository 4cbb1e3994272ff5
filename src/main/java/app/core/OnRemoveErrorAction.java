/*
 * Error branch of the history-source fold. Any exception resets the view model's removal state to
 * IDLE. The exception is only null-checked and is neither logged nor kept.
 */
package app.core;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OnRemoveErrorAction extends Lambda implements Function1 {
    final InfectionRemovalViewModel viewModel;

    public final void handleError(@NonNull Exception exc) {
        Intrinsics.checkNotNull(exc, "");
        viewModel.getRemovalState().setValue(InfectionRemovalViewModel.RemovalState.IDLE);
    }

    @Override
    public Object invoke(Object exc) {
        handleError((Exception) exc);
        return Unit.INSTANCE;
    }

    /**
     * super(1) records an arity of one, and the view model is the single target this action writes
     * to.
     */
    OnRemoveErrorAction(InfectionRemovalViewModel unexpectedResultHandler) {
        super(1);
        this.viewModel = unexpectedResultHandler;
    }
}

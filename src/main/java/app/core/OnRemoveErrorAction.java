package app.core;

import androidx.annotation.NonNull;

import app.core.fjr;
import app.core.fns;
import app.core.fpk;

final class OnRemoveErrorAction extends fpk implements fns {
    final InfectionRemovalViewModel viewModel;

    public final void handleError(@NonNull Exception exc) {
        Preconditions2.checkNotNull(exc, "");
        viewModel.getRemovalState().setState(InfectionRemovalViewModel.RemovalState.IDLE);
    }

    @Override
    public Object invoke(Object exc) {
        handleError((Exception) exc);
        return fjr.writeToParcel;
    }

    OnRemoveErrorAction(InfectionRemovalViewModel unexpectedResultHandler) {
        super(1);
        this.viewModel = unexpectedResultHandler;
    }
}

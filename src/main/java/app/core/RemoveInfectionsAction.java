package app.core;

import androidx.annotation.NonNull;

import java.util.List;

import app.core.fjr;
import app.core.fns;
import app.core.fpk;

final class RemoveInfectionsAction extends fpk implements fns {
    final InfectionRemovalViewModel viewModel;

    public final void removeInfections(@NonNull fjr unit) {
        Preconditions2.checkNotNull(unit, "");
        List infections = InfectionRemovalViewModel.getInfections(viewModel);
        if (infections != null) {
            InfectionRemovalViewModel.getScanViewModel(viewModel).deleteFiles(infections);
        }
    }

    @Override
    public Object invoke(Object unit) {
        removeInfections((fjr) unit);
        return fjr.writeToParcel;
    }

    RemoveInfectionsAction(InfectionRemovalViewModel unexpectedResultHandler) {
        super(1);
        this.viewModel = unexpectedResultHandler;
    }
}

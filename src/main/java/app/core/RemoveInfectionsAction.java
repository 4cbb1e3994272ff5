/*
 * Success branch of the history-source fold. It reads the list last passed to removeInfections
 * through the view model's static accessors and executes that same list again on the scan view
 * model.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RemoveInfectionsAction extends Lambda implements Function1 {
    final InfectionRemovalViewModel viewModel;

    public final void removeInfections(@NonNull Unit unit) {
        Intrinsics.checkNotNull(unit, "");
        // The list is null until removeInfections has run once, and in that case the success
        // result does nothing. Otherwise, the list that was stored earlier is executed again.
        List infections = InfectionRemovalViewModel.getInfections(viewModel);
        if (infections != null) {
            InfectionRemovalViewModel.getScanViewModel(viewModel).execute(infections);
        }
    }

    @Override
    public Object invoke(Object unit) {
        removeInfections((Unit) unit);
        return Unit.INSTANCE;
    }

    RemoveInfectionsAction(InfectionRemovalViewModel unexpectedResultHandler) {
        super(1);
        this.viewModel = unexpectedResultHandler;
    }
}

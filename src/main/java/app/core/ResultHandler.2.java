package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResultHandler extends Lambda implements Function1 {
    final FinderSettingsViewModel viewModel;

    @Override
    public Object invoke(Object state) {
        handle((ProvisioningState) state);
        return Unit.INSTANCE;
    }

    public final void handle(ProvisioningState provisioningState) {
        Preconditions2.checkNotNullParameter(provisioningState, "");
        viewModel.handle(provisioningState);
    }

    ResultHandler(FinderSettingsViewModel finderSettingsViewModel) {
        super(1);
        viewModel = finderSettingsViewModel;
    }
}

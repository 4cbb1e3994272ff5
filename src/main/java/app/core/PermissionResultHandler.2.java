package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PermissionResultHandler extends Lambda implements Function1 {
    final FinderSettingsViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        this.onResult((Boolean) arg);
        return Unit.INSTANCE;
    }

    public final void onResult(boolean ok) {
        FinderSettingsViewModel.setPermissionState(this.viewModel, Boolean.valueOf(ok));
        FinderSettingsViewModel.updateState(this.viewModel);
    }

    PermissionResultHandler(FinderSettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

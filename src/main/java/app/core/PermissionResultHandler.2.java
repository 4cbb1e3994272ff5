/*
 * Passes a boolean result to FinderSettingsViewModel: invoke unboxes its argument, so null throws,
 * then onResult stores the value with setCachedFlagB and calls refreshActiveState, in that order.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LocateResultHandler extends Lambda implements Function1 {
    final FinderSettingsViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        this.onResult((Boolean) arg);
        return Unit.INSTANCE;
    }

    public final void onResult(boolean ok) {
        FinderSettingsViewModel.setCachedFlagB(this.viewModel, Boolean.valueOf(ok));
        FinderSettingsViewModel.refreshActiveState(this.viewModel);
    }

    LocateResultHandler(FinderSettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

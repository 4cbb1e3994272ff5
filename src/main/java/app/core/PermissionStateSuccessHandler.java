/*
 * Success branch for the background-restriction state result. After a null check it reads
 * isIgnoringBatteryOptimizations and hands it to emitPermission. That publishes a completed or
 * actionable item, or clears the list once the user has skipped.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PermissionStateSuccessHandler extends Lambda implements Function1 {
    final BatteryOptimizationViewModel viewModel;

    @Override
    public Object invoke(Object state) {
        onSuccess((BackgroundRestrictionState) state);
        return Unit.INSTANCE;
    }

    public final void onSuccess(BackgroundRestrictionState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "");
        BatteryOptimizationViewModel.emitPermission(viewModel, state.isIgnoringBatteryOptimizations());
    }

    PermissionStateSuccessHandler(BatteryOptimizationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

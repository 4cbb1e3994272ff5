/*
 * Reacts to a new PermissionState for the FinderSettingsViewModel it was built with. It stores in
 * the view model whether the status is GRANTED and then asks the model to refresh its active
 * state.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class GrantedStateCallback extends Lambda implements Function1 {
    final FinderSettingsViewModel val$viewModel;

    GrantedStateCallback(FinderSettingsViewModel viewModel) {
        super(1);
        this.val$viewModel = viewModel;
    }

    public final void handleState(PermissionState state) {
        // A null state is rejected here, before the view model is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "");
        // Only PermissionStatus.GRANTED stores true; every other status stores false.
        FinderSettingsViewModel.setCachedFlagA(val$viewModel, state.getStatus() == PermissionStatus.GRANTED);
        // The refresh runs after the flag is written, so it is requested only once the new value
        // is stored.
        FinderSettingsViewModel.refreshActiveState(val$viewModel);
    }

    @Override
    public Object invoke(Object p1) {
        handleState((PermissionState) p1);
        return Unit.INSTANCE;
    }
}

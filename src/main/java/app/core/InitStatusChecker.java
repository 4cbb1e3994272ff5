/*
 * Success callback for the provisioning-state fold: any init state other than
 * APPLICATION_INIT_NOT_STARTED or APPLICATION_INIT_ONGOING sets the view model's permissionNeeded
 * to false. The two early states change nothing, so permissionNeeded keeps its initial true until
 * init moves past them.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InitStatusChecker extends Lambda implements Function1 {
    final DeepLinkViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        handle((InitStatusProvider.InitState) value);
        return Unit.INSTANCE;
    }

    public final void handle(InitStatusProvider.InitState state) {
        Intrinsics.checkNotNullParameter(state, "");
        // Any state outside the two listed ones counts as finished, including states added to the
        // enum later.
        if (state != InitStatusProvider.InitState.APPLICATION_INIT_NOT_STARTED
                && state != InitStatusProvider.InitState.APPLICATION_INIT_ONGOING) {
            DeepLinkViewModel.getPermissionNeeded(viewModel).setValue(Boolean.valueOf(false));
        }
    }

    InitStatusChecker(DeepLinkViewModel deepLinkViewModel) {
        super(1);
        this.viewModel = deepLinkViewModel;
    }
}

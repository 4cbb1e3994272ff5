/*
 * A one-argument callback that receives a VpnConnectionState for one PrivacyViewModel. For
 * CONNECTED or NO_NETWORK, it runs the view model's install check and folds the result into
 * InstructionsHandler, ErrorLogAction or ConnectedStateAction. For any other state, it publishes
 * Result.Success(false) straight away, with no check and no logging.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateHandler extends Lambda implements Function1 {
    final PrivacyViewModel viewModel;

    @Override
    public Object invoke(Object state) {
        // The cast to VpnConnectionState throws ClassCastException for any other argument.
        onStateChanged((VpnConnectionState) state);
        return Unit.INSTANCE;
    }

    public final void onStateChanged(VpnConnectionState connectionState) {
        // A null state throws here, so the switch never sees null.
        Intrinsics.checkNotNullParameter(connectionState, "");
        switch (connectionState) {
            case CONNECTED:
            case NO_NETWORK: {
                // check runs synchronously with Unit. Its result decides which of the three
                // callbacks publishes the next value.
                ResultKt.fold(PrivacyViewModel.chromeInstallCheckOf(viewModel).check(Unit.INSTANCE),
                        new InstructionsHandler(viewModel),
                        new ErrorLogAction(viewModel),
                        new ConnectedStateAction(viewModel));
                break;
            }
            default:
                // The observers see false without the install check running.
                PrivacyViewModel.observableOf(viewModel).setValue(new Result.Success(Boolean.valueOf(false)));
                break;
        }
    }

    StateHandler(PrivacyViewModel privacyViewModel) {
        // An arity of 1 matches Function1. handleResult passes this as the first callback to fold.
        super(1);
        this.viewModel = privacyViewModel;
    }
}

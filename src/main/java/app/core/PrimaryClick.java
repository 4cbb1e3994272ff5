/*
 * Handles a click on the error dialog's primary button: it asks the view model to launch the
 * configured intent target, posts the primary fragment result when both its key and bundle are
 * present, dismisses the dialog and logs a tracking event, all from values read from the dialog's
 * arguments at click time.
 */
package app.core;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrimaryClick extends Lambda implements Function0 {
    final ErrorDialog errorDialog;

    public Object invoke() {
        onPrimary();
        return Unit.INSTANCE;
    }

    public final void onPrimary() {
        ErrorDialogViewModel viewModel = ErrorDialog.viewModelOf(errorDialog);
        Bundle arguments = errorDialog.getArguments();
        // The target is null when none was set or the dialog has no arguments, and launchActivity
        // receives it as is.
        viewModel.launchActivity(
                arguments != null ? arguments.getString("primary_button_intent_target_key") : null
        );
        ErrorDialog.sendFragmentResult(errorDialog, "primary_button_result_key", "primary_button_result_bundle_key");
        errorDialog.dismiss();
        ErrorDialogViewModel trackingViewModel = ErrorDialog.viewModelOf(errorDialog);
        String screenName = errorDialog.getScreenName();
        Bundle contextArguments = errorDialog.getArguments();
        String trackingContext = contextArguments != null ? contextArguments.getString("tracking_context_key") : null;
        Bundle eventArguments = errorDialog.getArguments();
        trackingViewModel.logEvent(
                screenName,
                trackingContext,
                eventArguments != null ? eventArguments.getString("primary_button_event_id_key") : null
        );
    }

    PrimaryClick(ErrorDialog errorDialog) {
        super(0);
        this.errorDialog = errorDialog;
    }
}

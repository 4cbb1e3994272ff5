/*
 * Handles a click on the error dialog's cancel button: it posts the configured cancel fragment
 * result, dismisses the dialog, then logs a tracking event. ErrorDialogContentLambda creates one
 * per composition and hands it to InstructionsDialog as the cancel callback, and each call reads
 * its values from the dialog's arguments at click time.
 */
package app.core;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelClick extends Lambda implements Function0 {
    final ErrorDialog errorDialog;

    public Object invoke() {
        onCancel();
        return Unit.INSTANCE;
    }

    public final void onCancel() {
        // Nothing is sent unless the arguments hold both a cancel result key and a cancel result
        // bundle.
        ErrorDialog.sendFragmentResult(errorDialog, "cancel_button_result_key", "cancel_button_result_bundle_key");
        errorDialog.dismiss();
        ErrorDialogViewModel viewModel = ErrorDialog.viewModelOf(errorDialog);
        String screenName = errorDialog.getScreenName();
        Bundle arguments = errorDialog.getArguments();
        String trackingContext = arguments != null ? arguments.getString("tracking_context_key") : null;
        Bundle eventArguments = errorDialog.getArguments();
        viewModel.logEvent(
                screenName,
                trackingContext,
                eventArguments != null ? eventArguments.getString("cancel_button_event_id_key") : null
        );
    }

    CancelClick(ErrorDialog errorDialog) {
        super(0);
        this.errorDialog = errorDialog;
    }
}

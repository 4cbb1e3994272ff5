/*
 * Handles the dialog's cancel path: the view model is told about the cancel first, and then the
 * dialog is dismissed, in that order.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RestrictionDismissAction extends Lambda implements Function0 {
    final BackgroundRestrictionErrorDialog dialog;

    RestrictionDismissAction(BackgroundRestrictionErrorDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        this.dialog.viewModel().onCancel();
        this.dialog.dismiss();
    }
}

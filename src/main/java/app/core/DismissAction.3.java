package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class DismissAction extends fpk implements fnv {
    final BackgroundRestrictionErrorDialog dialog;

    DismissAction(BackgroundRestrictionErrorDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        dismiss();
        return fjr.writeToParcel;
    }

    /**
     * The view model is notified before the dialog closes. onDismiss then also calls onDismissed.
     */
    public final void dismiss() {
        this.dialog.viewModel().onDismissClicked();
        this.dialog.dismiss();
    }
}

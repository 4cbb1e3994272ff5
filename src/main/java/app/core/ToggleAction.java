package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpk;

final class ToggleAction extends fpk implements fns {
    final BackgroundRestrictionErrorDialog dialog;

    ToggleAction(BackgroundRestrictionErrorDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * A null argument fails when unboxed into toggle.
     */
    @Override
    public Object invoke(Object enabled) {
        toggle((Boolean) enabled);
        return fjr.writeToParcel;
    }

    /**
     * Reports the chosen value to the view model first, then closes the dialog.
     */
    public final void toggle(boolean enabled) {
        this.dialog.viewModel().onActionClicked(enabled);
        this.dialog.dismiss();
    }
}

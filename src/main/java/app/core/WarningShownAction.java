package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpk;

final class WarningShownAction extends fpk implements fns {
    final BackgroundRestrictionErrorDialog dialog;

    WarningShownAction(BackgroundRestrictionErrorDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * A null argument fails when unboxed. Repeated calls log only once per dialog instance.
     */
    @Override
    public Object invoke(Object shown) {
        onWarningShown((Boolean) shown);
        return fjr.writeToParcel;
    }

    public final void onWarningShown(boolean shown) {
        this.dialog.trackWarningShown(shown);
    }
}

/*
 * Forwards the dialog's report of whether its warning was shown to trackWarningShown, which logs
 * only the first report per dialog instance. The argument is unboxed, so it must be non-null.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WarningShownAction extends Lambda implements Function1 {
    final BackgroundRestrictionErrorDialog dialog;

    WarningShownAction(BackgroundRestrictionErrorDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object shown) {
        onWarningShown((Boolean) shown);
        return Unit.INSTANCE;
    }

    public final void onWarningShown(boolean shown) {
        this.dialog.trackWarningShown(shown);
    }
}

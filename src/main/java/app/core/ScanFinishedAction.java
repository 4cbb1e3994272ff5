/*
 * Supplies a shared no-argument callback that does nothing and returns Unit; the scanning-state
 * observer in ScanPresenter passes INSTANCE as the third callback to ResultKt.fold.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScanFinishedAction extends Lambda implements Function0 {
    public static final ScanFinishedAction INSTANCE = new ScanFinishedAction();

    ScanFinishedAction() {
        super(0);
    }

    public final void onFinished() {
    }

    @Override
    public Object invoke() {
        onFinished();
        return Unit.INSTANCE;
    }
}

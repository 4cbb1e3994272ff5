/*
 * Supplies a shared no-argument callback that does nothing and returns Unit; the scan status
 * observer in ScanPresenter passes INSTANCE as the third callback to ResultKt.fold.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ObserverDoneAction extends Lambda implements Function0 {
    public static final ObserverDoneAction INSTANCE = new ObserverDoneAction();

    ObserverDoneAction() {
        super(0);
    }

    public final void onDone() {
    }

    @Override
    public Object invoke() {
        onDone();
        return Unit.INSTANCE;
    }
}

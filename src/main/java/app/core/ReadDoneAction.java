/*
 * No-argument action given to fold in onAntivirusResult as its third handler; invoking it does
 * nothing and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReadDoneAction extends Lambda implements Function0 {
    public static final ReadDoneAction INSTANCE = new ReadDoneAction();

    ReadDoneAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        onComplete();
        return Unit.INSTANCE;
    }

    public final void onComplete() {
    }
}

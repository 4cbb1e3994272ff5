/*
 * Shared callback that takes no arguments and returns Unit with no effect, for code that needs a
 * Function0.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VoidAction extends Lambda implements Function0 {

    public static final VoidAction INSTANCE = new VoidAction();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }

    VoidAction() {
        super(0);
    }
}

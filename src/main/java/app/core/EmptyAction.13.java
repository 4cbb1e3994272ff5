/*
 * A shared zero-argument callback that calls an empty noOp and returns Unit, for places that
 * require an action but need none.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    EmptyAction() {
        super(0);
    }

    public final void noOp() {
    }
}

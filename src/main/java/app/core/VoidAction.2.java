/*
 * A no-argument function shared as the singleton INSTANCE; invoke runs the empty run() and returns
 * Unit, so calling it has no side effects.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VoidAction extends Lambda implements Function0 {
    public static final VoidAction INSTANCE;

    VoidAction() {
        super(0);
    }

    @Override  // Lkotlin/jvm/functions/Function0;
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }

    static {
        VoidAction voidAction = new VoidAction();
        INSTANCE = voidAction;
    }
}

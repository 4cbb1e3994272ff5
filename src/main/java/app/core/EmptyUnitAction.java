/*
 * Zero-argument Kotlin function that does nothing and returns Unit. The single shared INSTANCE is
 * used wherever a Function0 callback is required but no work is wanted.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyUnitAction extends Lambda implements Function0 {
    public static final EmptyUnitAction INSTANCE;

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }

    EmptyUnitAction() {
        super(0);
    }

    static {
        INSTANCE = new EmptyUnitAction();
    }
}

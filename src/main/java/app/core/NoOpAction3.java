/*
 * Provides a shared zero-argument handler that does nothing and returns Unit, and it fills one of
 * the action slots ProfileCard gives AboutScreen.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction3 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction3 INSTANCE = new NoOpAction3();

    @Override
    public Unit invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    NoOpAction3() {
        super(0);
    }

    public final void noOp() {
    }
}

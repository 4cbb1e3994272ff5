/*
 * Provides a shared zero-argument handler that does nothing and returns Unit, and it is the last
 * action argument ProfileCard gives AboutScreen.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction6 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction6 INSTANCE = new NoOpAction6();

    @Override
    public Unit invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    NoOpAction6() {
        super(0);
    }

    public final void noOp() {
    }
}

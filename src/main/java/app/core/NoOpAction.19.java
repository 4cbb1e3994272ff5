/*
 * Provides a shared zero-argument callback that does nothing and returns Unit. The subscription
 * card uses INSTANCE when its onClick argument is defaulted.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}

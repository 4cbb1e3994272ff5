/*
 * A shared zero-argument callback that does nothing and returns Unit, for places where a callback
 * is required but no reaction is wanted.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Unit invoke() {
        onComplete();
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }

    public final void onComplete() {
    }
}

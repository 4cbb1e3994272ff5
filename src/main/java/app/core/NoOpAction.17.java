/*
 * Provides one shared zero-argument function that does nothing and returns Unit; it is passed as
 * the last handler to ResultKt.fold when history is loaded.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Unit invoke() {
        complete();
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }

    public final void complete() {
    }
}

/*
 * Provides one shared zero-argument function that does nothing and returns Unit; it is passed as
 * the last handler when scan status results are folded.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCompletion extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCompletion INSTANCE = new NoOpCompletion();

    @Override
    public Unit invoke() {
        complete();
        return Unit.INSTANCE;
    }

    NoOpCompletion() {
        super(0);
    }

    public final void complete() {
    }
}

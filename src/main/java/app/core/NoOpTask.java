/*
 * Stateless zero-argument callback: invoke runs an empty method and returns Unit, so the one
 * shared INSTANCE can serve as a no-op Function0.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpTask extends Lambda implements Function0 {
    public static final NoOpTask INSTANCE = new NoOpTask();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    NoOpTask() {
        super(0);
    }
}

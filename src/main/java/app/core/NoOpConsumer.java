/*
 * Shared Function1 that accepts a Result<String> and ignores it, returning Unit; observing a
 * source through it keeps the source attached while its values are dropped.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        consume((Result) result);
        return Unit.INSTANCE;
    }

    public final void consume(Result<String> result) {
    }
}

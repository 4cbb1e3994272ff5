/*
 * A shared no-argument callback that does nothing when invoked and returns Unit; INSTANCE is the
 * one copy callers use.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCallbackThird extends Lambda implements Function0 {

    public static final EmptyCallbackThird INSTANCE = new EmptyCallbackThird();

    @Override
    public Object invoke() {
        empty();
        return Unit.INSTANCE;
    }

    EmptyCallbackThird() {
        super(0);
    }

    public final void empty() {
    }
}

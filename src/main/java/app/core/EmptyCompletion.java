/*
 * A Kotlin zero-argument function object that does nothing and returns Unit. Its shared INSTANCE
 * is the third callback handed to ResultKt.fold.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyCompletion extends Lambda implements Function0 {
    public static final EmptyCompletion INSTANCE = new EmptyCompletion();

    @Override
    public Object invoke() {
        noop();
        return Unit.INSTANCE;
    }

    public final void noop() {
    }

    EmptyCompletion() {
        super(0);
    }
}

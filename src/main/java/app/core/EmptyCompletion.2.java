/*
 * A zero-argument Kotlin lambda whose invoke only calls the empty complete method and returns
 * Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCompletion extends Lambda implements Function0 {
    public static final EmptyCompletion INSTANCE = new EmptyCompletion();

    @Override
    public Object invoke() {
        complete();
        return Unit.INSTANCE;
    }

    EmptyCompletion() {
        super(0);
    }

    public final void complete() {
    }
}

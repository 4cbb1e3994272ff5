/*
 * Provides a singleton zero-argument function that performs no work and always returns Unit,
 * usable as a placeholder callback wherever a Function0 is expected.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    NoOpCallback() {
        super(0);
    }

    public final void doNothing() {
    }
}

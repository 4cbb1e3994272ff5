/*
 * Callback with no arguments whose run body is empty; invoke calls it and returns Unit, and every
 * user shares the static INSTANCE.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE;

    NoOpCallback() {
        // Lambda receives arity 0 because invoke takes no arguments.
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        Unit unit = Unit.INSTANCE;

        return unit;
    }

    static {
        INSTANCE = new NoOpCallback();
    }
}

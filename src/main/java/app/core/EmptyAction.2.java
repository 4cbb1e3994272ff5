/*
 * Provides one shared zero-argument function, INSTANCE, whose invoke runs the empty run body and
 * returns Unit, for callers that need a callback with no effect.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE;

    static {
        INSTANCE = new EmptyAction();
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    EmptyAction() {
        super(0);
    }

    public final void run() {
    }
}

/*
 * Zero-argument Kotlin function object whose call does nothing and returns Unit; a single shared
 * INSTANCE is built when the class loads.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class EmptyAction extends Lambda implements Function0 {

    public static final EmptyAction INSTANCE;

    EmptyAction() {
        // Passing 0 to Lambda records the function's arity as zero arguments.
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
        INSTANCE = new EmptyAction();
    }
}

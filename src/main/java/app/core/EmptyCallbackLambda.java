/*
 * Holds a single zero-argument function in INSTANCE; invoke calls the empty doNothing and returns
 * Unit, so passing it as a callback changes nothing.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class EmptyCallbackLambda extends Lambda implements Function0 {
    public static final EmptyCallbackLambda INSTANCE;

    static {
        INSTANCE = new EmptyCallbackLambda();
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    EmptyCallbackLambda() {
        super(0);
    }

    public final void doNothing() {
    }
}

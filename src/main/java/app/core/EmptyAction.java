package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public final void doNothing() {
    }

    /**
     * Takes no argument and always returns Unit.INSTANCE without side effects.
     */
    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    EmptyAction() {
        super(0);
    }
}

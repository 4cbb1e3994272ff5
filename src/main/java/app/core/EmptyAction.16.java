package app.core;

import kotlin.jvm.internal.FunctionBase;

final class EmptyAction extends FunctionBase implements NullaryFunction {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return VoidValue.INSTANCE;
    }

    public final void run() {
    }
}

package app.core;

import kotlin.jvm.internal.FunctionBase;

final class NoOpAction extends FunctionBase implements NullaryFunction {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        update();
        return UnitValue.INSTANCE;
    }

    public final void update() {
    }

    NoOpAction() {
        super(0);
    }
}

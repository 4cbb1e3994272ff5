package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class EmptyLambda extends fpk implements fnv {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    @Override
    public Object invoke() {
        execute();
        return fjr.writeToParcel;
    }

    EmptyLambda() {
        super(0);
    }

    public final void execute() {
    }
}

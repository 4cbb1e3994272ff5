package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

/* compiled from: InstructionsDialog.kt */
final class EmptyLambda extends fpk implements fnv {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    EmptyLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        execute();
        return fjr.writeToParcel;
    }

    public final void execute() {
    }
}

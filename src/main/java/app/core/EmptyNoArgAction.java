package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

/* compiled from: InstructionsDialog.kt */
final class EmptyNoArgAction extends fpk implements fnv {
    public static final EmptyNoArgAction INSTANCE = new EmptyNoArgAction();

    EmptyNoArgAction() {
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

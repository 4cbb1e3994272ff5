package app.core;

import app.core.fnv;
import app.core.fpk;

final class UnhandledLoadingFalse extends fpk implements fnv {
    public static final UnhandledLoadingFalse INSTANCE = new UnhandledLoadingFalse();

    @Override
    public Object invoke() {
        return get();
    }

    public final Boolean get() {
        ErrorReporter.reportUnsupported("Unhandled onLoading");
        return false;
    }

    UnhandledLoadingFalse() {
        super(0);
    }
}

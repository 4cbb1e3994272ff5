package app.core;

import app.core.fnv;
import app.core.fpk;

final class UnsupportedLoadingFalse extends fpk implements fnv {
    public static final UnsupportedLoadingFalse INSTANCE = new UnsupportedLoadingFalse();

    @Override
    public Object invoke() {
        return get();
    }

    public final Boolean get() {
        ErrorReporter.reportUnsupported("Unsupported onLoading usage");
        return false;
    }

    UnsupportedLoadingFalse() {
        super(0);
    }
}

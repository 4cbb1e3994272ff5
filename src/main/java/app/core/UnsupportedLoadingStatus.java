package app.core;

import app.core.fnv;
import app.core.fpk;

final class UnsupportedLoadingStatus extends fpk implements fnv {
    public static final UnsupportedLoadingStatus INSTANCE = new UnsupportedLoadingStatus();

    @Override
    public Object invoke() {
        return get();
    }

    public final ScreenId get() {
        ErrorReporter.reportUnsupported("Unsupported onLoading");
        return ScreenId.MAIN_STATUS_VIEW;
    }

    UnsupportedLoadingStatus() {
        super(0);
    }
}

package app.core;

import app.core.fnv;
import app.core.fpk;

final class FunctionObserver$redirectToModule$UnhandledLoadingHandler extends fpk implements fnv {
    public static final FunctionObserver$redirectToModule$UnhandledLoadingHandler INSTANCE =
            new FunctionObserver$redirectToModule$UnhandledLoadingHandler();

    @Override
    public Object invoke() {
        return load();
    }

    public final Boolean load() {
        DebugLogger.log("Unhandled onLoading");
        Boolean result = Boolean.valueOf(false);
        return result;
    }

    FunctionObserver$redirectToModule$UnhandledLoadingHandler() {
        super(0);
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** MainApplication's onError for the pre-init: logs the failure; the app start goes no further. */
final class PreInitErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final PreInitErrorHandler INSTANCE = new PreInitErrorHandler();

    PreInitErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable error) {
        DiagnosticLogger.error("MainApplication", "pre-init failed", error);
        return Unit.INSTANCE;
    }
}

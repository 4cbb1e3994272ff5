package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Observes the app-init operation's result for MainApplication: a failure is logged. */
final class ViewModelResultHandler extends Lambda<Unit> implements Function1<Result<Unit>, Unit> {
    public static final ViewModelResultHandler INSTANCE = new ViewModelResultHandler();

    ViewModelResultHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Result<Unit> result) {
        if (result instanceof Result.Failure) {
            DiagnosticLogger.error("MainApplication", "app init failed", ((Result.Failure) result).getException());
        }
        return Unit.INSTANCE;
    }
}

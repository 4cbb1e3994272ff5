package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observes the result of one use case MainApplication starts (one that came without its own
 * observer): a failure is logged with the use case.
 */
final class UseCaseResultHandler extends Lambda<Unit> implements Function1<Result<Unit>, Unit> {
    private final MainApplication.UseCaseObserver<?> useCaseObserver;

    UseCaseResultHandler(MainApplication.UseCaseObserver<?> useCaseObserver) {
        super(1);
        this.useCaseObserver = useCaseObserver;
    }

    @Override
    public Unit invoke(Result<Unit> result) {
        if (result instanceof Result.Failure) {
            DiagnosticLogger.error("MainApplication", useCaseObserver.getOperation() + " failed",
                    ((Result.Failure) result).getException());
        }
        return Unit.INSTANCE;
    }
}

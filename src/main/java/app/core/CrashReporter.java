package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports an uncaught exception that CrashHandler hands on (CrashLoopParams): the crash goes to
 * analytics at once, the ThrowableMapper counts how often the same exception repeated within its
 * window, and when it keeps repeating (a crash loop) the application is reset before the default
 * handler ends the process. Written from its callers (ReportBundleFactory, CrashHandler).
 */
public final class CrashReporter {

    /** Hits of the same exception (as counted by ThrowableMapper) from which the app is reset. */
    static final int CRASH_LOOP_HITS = 3;

    private final ThrowableMapper throwableMapper;
    private final AppResetTask appResetTask;
    private final AnalyticsTracker analyticsTracker;

    public CrashReporter(ThrowableMapper throwableMapper, AppResetTask appResetTask, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(throwableMapper, "");
        Intrinsics.checkNotNullParameter(appResetTask, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        this.throwableMapper = throwableMapper;
        this.appResetTask = appResetTask;
        this.analyticsTracker = analyticsTracker;
    }

    public final void report(CrashLoopParams params) {
        Intrinsics.checkNotNullParameter(params, "");
        Throwable throwable = params.getThrowable();
        try {
            this.analyticsTracker.logError(new ErrorData(null, throwable), true);
            if (this.throwableMapper.map(throwable) >= CRASH_LOOP_HITS) {
                DiagnosticLogger.logEvent("CrashReporter", "crash loop, reset application", true);
                this.appResetTask.execute(Unit.INSTANCE);
            }
        } finally {
            params.getHandler().uncaughtException(params.getThread(), throwable);
        }
    }
}

package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loading handler for ResultKt.fold. It logs and yields null, so a pending result shows as no
 * value.
 */
final class LoadingLogger extends Lambda implements Function0 {
    public static final LoadingLogger INSTANCE = new LoadingLogger();

    @Override
    public Object invoke() {
        return logLoading();
    }

    public final String logLoading() {
        PreconditionsKt.log("Unhandled loading");
        return null;
    }

    LoadingLogger() {
        super(0);
    }
}

/*
 * A zero-argument function object that reports an unhandled loading state and returns false.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnhandledLoadingLogger extends Lambda implements Function0 {
    public static final UnhandledLoadingLogger INSTANCE = new UnhandledLoadingLogger();

    UnhandledLoadingLogger() {
        super(0);
    }

    public final Boolean load() {
        PreconditionsKt.report("Unhandled onLoading");
        return false;
    }

    @Override
    public Object invoke() {
        return load();
    }
}

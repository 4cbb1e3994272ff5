/*
 * A singleton no-argument fallback that logs an unhandled-loading message and returns false each
 * time it runs.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnhandledLoadingFallback extends Lambda implements Function0 {
    public static final UnhandledLoadingFallback INSTANCE = new UnhandledLoadingFallback();

    UnhandledLoadingFallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The untyped Function0 entry point and the typed load method share one path.
        return load();
    }

    public final Boolean load() {
        PreconditionsKt.log("Unhandled loading");
        return false;
    }
}

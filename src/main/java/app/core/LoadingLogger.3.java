/*
 * Loading handler for ResultStringMapper's fold; it takes no argument, logs that the loading state
 * was not handled and returns null.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NullStringLoadingLogger extends Lambda implements Function0 {
    public static final NullStringLoadingLogger INSTANCE = new NullStringLoadingLogger();

    @Override
    public Object invoke() {
        return logLoading();
    }

    public final String logLoading() {
        PreconditionsKt.log("Unhandled loading");
        return null;
    }

    NullStringLoadingLogger() {
        // Arity 0 matches Function0, because the loading state carries no payload.
        super(0);
    }
}

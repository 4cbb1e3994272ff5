/*
 * Maps the subscription number Result to its string for AboutViewModel.subscriptionNumber; a
 * Failure is logged as an error and an unknown Result type is logged, and both give null.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SubscriptionNumberMapper extends Lambda implements Function1 {
    public static final SubscriptionNumberMapper INSTANCE = new SubscriptionNumberMapper();

    @Override
    public Object invoke(Object obj) {
        return map((Result<String>) obj);
    }

    public final String map(Result<String> result) {
        if (result instanceof Result.Success) {
            return (String) ((Result.Success) result).getData();
        } else if (!(result instanceof Result.Failure)) {
            PreconditionsKt.log("Unknown Result type " + result);
            return null;
        } else {
            // Falls through to the final return after logging, so a failed lookup shows as null
            // rather than as a stale value.
            DiagnosticLogger.logError("AboutViewModel", "Error getting subscription number: " + result, true);
        }
        return null;
    }

    SubscriptionNumberMapper() {
        super(1);
    }
}

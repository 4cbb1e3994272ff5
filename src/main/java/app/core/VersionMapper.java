/*
 * Maps the version Result to its string for AboutViewModel.version; a Failure is logged as an
 * error and an unknown Result type is logged, and both give null.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VersionMapper extends Lambda implements Function1 {
    public static final VersionMapper INSTANCE = new VersionMapper();

    @Override
    public Object invoke(Object obj) {
        return map((Result<String>) obj);
    }

    public final String map(Result<String> result) {
        if (result instanceof Result.Success) {
            return (String) ((Result.Success) result).getValue();
        } else if (!(result instanceof Result.Failure)) {
            PreconditionsKt.log("Unknown Result type " + result);
            return null;
        } else {
            // After logging, control reaches the final return, so a Failure gives null.
            DiagnosticLogger.logError("AboutViewModel", "version number " + result, true);
        }
        return null;
    }

    VersionMapper() {
        super(1);
    }
}

/*
 * Maps the version number Result to its string for AboutViewModel.versionNumber; a Failure is
 * logged as an error and an unknown Result type is logged, and both give null.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VersionNumberMapper extends Lambda implements Function1 {
    public static final VersionNumberMapper INSTANCE = new VersionNumberMapper();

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
            // Control then falls through to the final return, so the shown version number becomes
            // null after the error is logged.
            DiagnosticLogger.logError("AboutViewModel", "version number " + result, true);
        }
        return null;
    }

    VersionNumberMapper() {
        super(1);
    }
}

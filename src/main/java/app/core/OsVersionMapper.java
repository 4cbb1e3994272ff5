/*
 * Extracts the base OS version string for AboutViewModel.osVersion from the shared OS-version
 * Result; a Failure is logged as an error and an unknown Result type is logged, and both give
 * null.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OsVersionMapper extends Lambda implements Function1 {
    public static final OsVersionMapper INSTANCE = new OsVersionMapper();

    @Override
    public Object invoke(Object obj) {
        return map((Result<OsVersionData>) obj);
    }

    public final String map(Result<OsVersionData> result) {
        if (result instanceof Result.Success) {
            OsVersionData osVersionData = (OsVersionData) ((Result.Success) result).getValue();
            // Unlike OsVersionNameMapper, a Success with null data gives null here rather than
            // text containing "null".
            if (osVersionData != null) {
                return osVersionData.baseVersion();
            }
        } else if (!(result instanceof Result.Failure)) {
            PreconditionsKt.log("Unknown Result type " + result);
            return null;
        } else {
            DiagnosticLogger.logError("AboutViewModel", "Error getting os version data: " + result, true);
        }
        return null;
    }

    OsVersionMapper() {
        super(1);
    }
}

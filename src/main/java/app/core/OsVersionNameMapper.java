/*
 * Formats the shared OS-version Result as "base (apiLevel)" for AboutViewModel.osVersionName; a
 * Failure is logged as an error and an unknown Result type is logged, and both give null.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OsVersionNameMapper extends Lambda implements Function1 {
    public static final OsVersionNameMapper INSTANCE = new OsVersionNameMapper();

    @Override
    public Object invoke(Object obj) {
        return map((Result<OsVersionData>) obj);
    }

    public final String map(Result<OsVersionData> result) {
        String str = null;
        if (result instanceof Result.Success) {
            OsVersionData osVersionData = (OsVersionData) ((Result.Success) result).getValue();
            // Example: base version 13 with API level 33 gives "13 (33)", while Success with null
            // data gives "null (null)" because concatenation prints the missing parts.
            str = (osVersionData != null ? osVersionData.baseVersion() : null) + " ("
                    + (osVersionData != null ? osVersionData.apiLevel() : null) + ')';
        } else if (!(result instanceof Result.Failure)) {
            PreconditionsKt.log("Unknown Result type " + result);
            return null;
        } else {
            DiagnosticLogger.logError("AboutViewModel", "Error getting os version data: " + result, true);
        }
        return str;
    }

    OsVersionNameMapper() {
        super(1);
    }
}

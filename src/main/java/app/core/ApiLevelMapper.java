/*
 * Turns the OS-version Result into API level text for AboutViewModel.apiLevel: Success gives the
 * level as a string, a Failure is logged as an error, and an unknown Result type is logged; those
 * last two give null.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ApiLevelMapper extends Lambda implements Function1 {
    public static final ApiLevelMapper INSTANCE = new ApiLevelMapper();

    @Override
    public Object invoke(Object obj) {
        return map((Result<OsVersionData>) obj);
    }

    public final String map(Result<OsVersionData> result) {
        String valueOf = null;
        if (result instanceof Result.Success) {
            OsVersionData osVersionData = (OsVersionData) ((Result.Success) result).getData();
            Object apiLevel = null;
            if (osVersionData != null) {
                apiLevel = osVersionData.apiLevel();
            }
            // String.valueOf turns a missing level into the text "null", so Success with null data
            // shows "null" rather than nothing.
            valueOf = String.valueOf(apiLevel);
        } else if (!(result instanceof Result.Failure)) {
            PreconditionsKt.log("Unknown Result type " + result);
            return null;
        } else {
            DiagnosticLogger.logError("AboutViewModel", "Error getting api level: " + result, true);
        }
        return valueOf;
    }

    ApiLevelMapper() {
        super(1);
    }
}

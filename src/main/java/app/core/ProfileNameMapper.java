/*
 * Maps the profile name Result to its string for AboutViewModel.profileName; a Failure is logged
 * as an error and an unknown Result type is logged, and both give null.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileNameMapper extends Lambda implements Function1 {
    public static final ProfileNameMapper INSTANCE = new ProfileNameMapper();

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
            // After logging, control reaches the final return, so a Failure shows as null.
            DiagnosticLogger.logError("AboutViewModel", "Profile name " + result, true);
        }
        return null;
    }

    ProfileNameMapper() {
        super(1);
    }
}

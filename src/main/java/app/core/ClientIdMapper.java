/*
 * Maps the client id Result to its string for AboutViewModel.clientId; a Failure is logged as an
 * error and an unknown Result type is logged, and both give null.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClientIdMapper extends Lambda implements Function1 {
    public static final ClientIdMapper INSTANCE = new ClientIdMapper();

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
            // After logging, control falls through to the final return, so a Failure also yields
            // null.
            DiagnosticLogger.logError("AboutViewModel", "Client id " + result, true);
        }
        return null;
    }

    ClientIdMapper() {
        super(1);
    }
}

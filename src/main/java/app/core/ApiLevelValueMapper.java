/*
 * Unwraps an Integer Result for AboutViewModel.eulaVersionCode and substitutes 0 for a Failure or
 * an unknown Result type, logging each case through PreconditionsKt.log.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ApiLevelValueMapper extends Lambda implements Function1 {
    public static final ApiLevelValueMapper INSTANCE = new ApiLevelValueMapper();

    @Override
    public Object invoke(Object obj) {
        return map((Result<Integer>) obj);
    }

    public final Integer map(Result<Integer> result) {
        Integer value;
        if (result instanceof Result.Success) {
            // The payload passes through unchanged, so a Success holding null stays null instead
            // of becoming 0.
            value = (Integer) ((Result.Success) result).getData();
        } else if (!(result instanceof Result.Failure)) {
            PreconditionsKt.log("Unknown Result type " + result);
            value = 0;
        } else {
            PreconditionsKt.log("Unsupported error " + result);
            value = 0;
        }
        return value;
    }

    ApiLevelValueMapper() {
        super(1);
    }
}

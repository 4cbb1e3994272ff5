/*
 * Turns a Result<Boolean> into a Boolean by folding it. The success value passes through, while
 * both the error and loading states are reported and become false.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultBooleanConverter extends Lambda implements Function1 {
    public static final ResultBooleanConverter INSTANCE = new ResultBooleanConverter();

    ResultBooleanConverter() {
        super(1);
    }

    public final Boolean convert(Result<Boolean> result) {
        // A null result throws here, before the fold runs.
        Intrinsics.checkNotNull(result, "");
        return (Boolean) ResultKt.fold(result, BooleanPassThroughFallback.INSTANCE, ErrorLogFallback.INSTANCE, LoadingFalseFallback.INSTANCE);
    }

    @Override
    public Object invoke(Object obj) {
        return convert((Result) obj);
    }
}

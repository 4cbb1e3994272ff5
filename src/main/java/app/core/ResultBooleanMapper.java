/*
 * Folds a Result<Boolean> into a Boolean. The success value is returned as is, and both the error
 * and loading states are reported and yield false.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultBooleanMapper extends Lambda implements Function1 {
    public static final ResultBooleanMapper INSTANCE = new ResultBooleanMapper();

    ResultBooleanMapper() {
        super(1);
    }

    public final Boolean convert(Result<Boolean> result) {
        // A null result throws here, before the fold runs.
        Intrinsics.checkNotNull(result, "");
        return (Boolean) ResultKt.fold(result, BooleanIdentityMapper.INSTANCE, ErrorLogHandler.INSTANCE, LoadingFalseHandler.INSTANCE);
    }

    @Override
    public Object invoke(Object obj) {
        return convert((Result) obj);
    }
}

/*
 * Collapses a string Result for AboutViewModel.resultString by folding it with three handlers: the
 * string itself on success, and null after logging for an error or for loading.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResultStringMapper extends Lambda implements Function1 {
    public static final ResultStringMapper INSTANCE = new ResultStringMapper();

    @Override
    public Object invoke(Object obj) {
        return map((Result) obj);
    }

    public final String map(Result<String> result) {
        return (String) ResultKt.fold(result, IdentityStringMapper.INSTANCE, NullStringExceptionLogger.INSTANCE, NullStringLoadingLogger.INSTANCE);
    }

    ResultStringMapper() {
        super(1);
    }
}

/*
 * Singleton one-argument function that Transformations.map applies to each Result<Boolean> from
 * startObserverAction to produce enabledLiveData. It folds the result with IdentityMapper for the
 * value, ExceptionFallback for an exception and LoadingFallback for the no-argument case, so only
 * a carried value can yield true.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResultConverter extends Lambda implements Function1 {
    public static final ResultConverter INSTANCE;

    ResultConverter() {
        super(1);
    }

    static {
        ResultConverter resultConverter = new ResultConverter();
        INSTANCE = resultConverter;
    }

    @Override
    public Object invoke(Object obj) {
        return convert((Result<Boolean>) obj);
    }

    public final Boolean convert(Result<Boolean> result) {
        Intrinsics.checkNotNullExpressionValue(result, "");
        Boolean bool = (Boolean) ResultKt.fold(result, (Function1) IdentityMapper.INSTANCE, (Function1) ExceptionFallback.INSTANCE, (Function0) LoadingFallback.INSTANCE);
        return bool;
    }
}

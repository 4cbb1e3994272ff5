/*
 * Folds a `LoadResult` of Boolean into a plain Boolean: success returns the value, while error and
 * loading both yield false through their fallbacks. The view model maps its permission result with
 * it.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResultConverter extends Lambda implements Function1 {

    public static final ResultConverter INSTANCE = new ResultConverter();

    @Override
    public Object invoke(Object obj) {
        return convert((LoadResult) obj);
    }

    public final Boolean convert(LoadResult<Boolean> result) {
        fpb.SeekBarPreference$SavedState$1(result, "");
        // Handler order is success, error, loading, and the folded `Object` is cast back to
        // `Boolean`.
        return (Boolean) LoadResults.fold(result, BooleanIdentity.INSTANCE, ErrorFallback.INSTANCE, LoadingFallback.INSTANCE);
    }

    ResultConverter() {
        super(1);
    }
}
